package com;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.common.info.base.EmojiInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Application base: the singleton, the stack of live activities (top = last created), and the
 * cross emoji list shared by the emoji screens.
 */
public class BaseApplication extends Application {

    public static BaseApplication instance;

    /**
     * Activities in creation order; kept by the lifecycle callbacks registered in onCreate.
     */
    public Stack<Activity> store = new Stack<>();

    public List<EmojiInfo> crossEmojiInfos = new ArrayList<>();

    public boolean storeRegistered;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityStore();
    }

    public void registerActivityStore() {
        if (storeRegistered) {
            return;
        }
        storeRegistered = true;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                store.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                store.remove(activity);
            }
        });
    }

    /**
     * The activity created last that is still alive, or null.
     */
    public Activity getCurrentActivity() {
        return store.isEmpty() ? null : store.peek();
    }

    /**
     * Closes every screen and starts the launcher again in a fresh task.
     */
    public void restartApp() {
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        for (Activity activity : new ArrayList<>(store)) {
            activity.finish();
        }
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    /**
     * True when this app's process is the foreground one.
     */
    public static boolean isRunningForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.processName.equals(context.getPackageName())) {
                return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    public List<EmojiInfo> getCrossEmojiInfos() {
        return crossEmojiInfos;
    }

    public void setCrossEmojiInfos(List<EmojiInfo> crossEmojiInfos) {
        this.crossEmojiInfos = crossEmojiInfos;
    }
}
