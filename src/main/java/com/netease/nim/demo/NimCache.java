package com.netease.nim.demo;

import com.netease.nimlib.sdk.StatusBarNotificationConfig;

import app.util.UserPrefs;

/**
 * In-memory state of the NIM session: the logged-in account and the notification settings made at
 * start-up.
 */
public class NimCache {

    public static String account;

    public static StatusBarNotificationConfig notificationConfig;

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String account) {
        NimCache.account = account;
    }

    /**
     * Avatar url of the logged-in user.
     */
    public static String getUserHead() {
        return UserPrefs.getImageUrl();
    }

    public static StatusBarNotificationConfig getNotificationConfig() {
        return notificationConfig;
    }

    public static void setNotificationConfig(StatusBarNotificationConfig notificationConfig) {
        NimCache.notificationConfig = notificationConfig;
    }

    public static void clear() {
        account = null;
    }
}
