package com.utils;

import java.util.HashMap;
import java.util.Map;

import app.util.UserPrefs;

/**
 * Parameters sent with analytics events: who sent them.
 */
public class EventParamUtil {

    public static Map<String, String> getEventParams() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", String.valueOf(UserPrefs.getUserId()));
        return params;
    }

    public static Map<String, String> getParams() {
        return getEventParams();
    }

    public static Map<String, String> buildParams() {
        return getEventParams();
    }
}
