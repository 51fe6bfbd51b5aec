package com.common;

import app.util.UserPrefs;

/**
 * Read access to what the app stored about the user: id, name, avatar, last position, the cached
 * start-up data and the search history (comma separated).
 */
public class HistoryStore {

    public static int getUserId() {
        return UserPrefs.getUserId();
    }

    public static String getNickName() {
        return UserPrefs.getNickName();
    }

    public static String getImgUrl() {
        return UserPrefs.getImageUrl();
    }

    public static String getUserImgUrl() {
        return UserPrefs.getImageUrl();
    }

    public static String getLatitude() {
        return UserPrefs.getLocationLat();
    }

    public static String getLongitude() {
        return UserPrefs.getLocationLng();
    }

    /**
     * The start-up data (Common/GetInitData) as JSON.
     */
    public static String get() {
        return UserPrefs.getInitData();
    }

    public static String getSearchHistory() {
        return UserPrefs.getHistorySearchText();
    }

    public static void saveSearchHistory(String history) {
        UserPrefs.setHistorySearchText(history);
    }
}
