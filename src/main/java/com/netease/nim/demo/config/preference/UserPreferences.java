package com.netease.nim.demo.config.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.netease.nim.demo.MyApplication;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/**
 * Message notification settings, kept in their own preferences file.
 */
public class UserPreferences {

    public static final String KEY_SB_NOTIFY_TOGGLE = "sb_notify_toggle";
    public static final String KEY_RING_TOGGLE = "ring_toggle";
    public static final String KEY_SHAKE = "shake_toggle";
    public static final String KEY_CONFIG_RING = "status_config_ring";
    public static final String KEY_CONFIG_VIBRATE = "status_config_vibrate";

    public static SharedPreferences getSharedPreferences() {
        return MyApplication.getInstance().getSharedPreferences("nim_user_preferences", Context.MODE_PRIVATE);
    }

    public static boolean getNotificationToggle() {
        return getSharedPreferences().getBoolean(KEY_SB_NOTIFY_TOGGLE, true);
    }

    public static void setNotificationToggle(boolean on) {
        getSharedPreferences().edit().putBoolean(KEY_SB_NOTIFY_TOGGLE, on).apply();
    }

    public static boolean getRingToggle() {
        return getSharedPreferences().getBoolean(KEY_RING_TOGGLE, true);
    }

    public static void setRingToggle(boolean on) {
        getSharedPreferences().edit().putBoolean(KEY_RING_TOGGLE, on).apply();
    }

    public static boolean getShake() {
        return getSharedPreferences().getBoolean(KEY_SHAKE, true);
    }

    public static void setShake(boolean on) {
        getSharedPreferences().edit().putBoolean(KEY_SHAKE, on).apply();
    }

    /**
     * The stored status-bar config, or null when none is stored yet.
     */
    public static StatusBarNotificationConfig getStatusConfig() {
        SharedPreferences sp = getSharedPreferences();
        if (!sp.contains(KEY_CONFIG_RING)) {
            return null;
        }
        StatusBarNotificationConfig config = new StatusBarNotificationConfig();
        config.ring = sp.getBoolean(KEY_CONFIG_RING, true);
        config.vibrate = sp.getBoolean(KEY_CONFIG_VIBRATE, true);
        return config;
    }

    public static void setStatusConfig(StatusBarNotificationConfig config) {
        getSharedPreferences().edit().putBoolean(KEY_CONFIG_RING, config.ring)
                .putBoolean(KEY_CONFIG_VIBRATE, config.vibrate).apply();
    }
}
