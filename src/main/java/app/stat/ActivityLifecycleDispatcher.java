package app.stat;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Set;

/**
 * Activity 生命周期分发器，将系统回调转发给所有注册的 LifecycleListener。
 */
public class ActivityLifecycleDispatcher implements Application.ActivityLifecycleCallbacks {

    /**
     * Forwards each lifecycle callback to every listener in the registry's set, in that set's
     * iteration order.
     */
    public final LifecycleRegistry registry;

    /**
     * 构造生命周期分发器实例。
     *
     * @param registry 所属的生命周期注册表
     */
    public ActivityLifecycleDispatcher(LifecycleRegistry registry) {
        this.registry = registry;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Iterates while holding the set's monitor, so code changing the set under the same lock
        // waits until all listeners have run.
        synchronized (LifecycleRegistry.getListeners(registry)) {
            // The cast assumes every element of the set is a LifecycleListener.
            for (LifecycleRegistry.LifecycleListener listener : (Set<LifecycleRegistry.LifecycleListener>) LifecycleRegistry.getListeners(registry)) {
                // Listeners run while the lock is held, so a slow listener delays any other thread
                // synchronizing on the set.
                listener.onActivityCreated(activity, savedInstanceState);
            }
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        synchronized (LifecycleRegistry.getListeners(registry)) {
            for (LifecycleRegistry.LifecycleListener listener : (Set<LifecycleRegistry.LifecycleListener>) LifecycleRegistry.getListeners(registry)) {
                listener.onActivityDestroyed(activity);
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        synchronized (LifecycleRegistry.getListeners(registry)) {
            for (LifecycleRegistry.LifecycleListener listener : (Set<LifecycleRegistry.LifecycleListener>) LifecycleRegistry.getListeners(registry)) {
                listener.onActivityPaused(activity);
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        synchronized (LifecycleRegistry.getListeners(registry)) {
            for (LifecycleRegistry.LifecycleListener listener : (Set<LifecycleRegistry.LifecycleListener>) LifecycleRegistry.getListeners(registry)) {
                listener.onActivityResumed(activity);
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        synchronized (LifecycleRegistry.getListeners(registry)) {
            for (LifecycleRegistry.LifecycleListener listener : (Set<LifecycleRegistry.LifecycleListener>) LifecycleRegistry.getListeners(registry)) {
                listener.onActivitySaveInstanceState(activity, outState);
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        synchronized (LifecycleRegistry.getListeners(registry)) {
            for (LifecycleRegistry.LifecycleListener listener : (Set<LifecycleRegistry.LifecycleListener>) LifecycleRegistry.getListeners(registry)) {
                listener.onActivityStarted(activity);
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        synchronized (LifecycleRegistry.getListeners(registry)) {
            for (LifecycleRegistry.LifecycleListener listener : (Set<LifecycleRegistry.LifecycleListener>) LifecycleRegistry.getListeners(registry)) {
                listener.onActivityStopped(activity);
            }
        }
    }
}
