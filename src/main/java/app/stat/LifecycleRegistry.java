package app.stat;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedHashSet;
import java.util.Set;

/** Holds the lifecycle listeners; ActivityLifecycleDispatcher forwards the callbacks to them. */
public class LifecycleRegistry {
    private final Set<LifecycleListener> listeners = new LinkedHashSet<>();

    public interface LifecycleListener {
        void onActivityCreated(Activity activity, Bundle savedInstanceState);

        void onActivityStarted(Activity activity);

        void onActivityResumed(Activity activity);

        void onActivityPaused(Activity activity);

        void onActivityStopped(Activity activity);

        void onActivitySaveInstanceState(Activity activity, Bundle outState);

        void onActivityDestroyed(Activity activity);
    }

    public static Set getListeners(LifecycleRegistry registry) {
        return registry.listeners;
    }

    public void register(Application application, LifecycleListener listener) {
        synchronized (listeners) {
            if (listeners.isEmpty()) {
                application.registerActivityLifecycleCallbacks(new ActivityLifecycleDispatcher(this));
            }
            listeners.add(listener);
        }
    }

    public void unregister(LifecycleListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }
}
