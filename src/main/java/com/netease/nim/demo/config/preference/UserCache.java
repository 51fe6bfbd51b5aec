/*
 * Stores draft forms and cached screen data as strings in the private "user_cache"
 * SharedPreferences file. Values are either raw JSON handed in by callers or objects turned into
 * JSON with Gson or GsonUtils. The exercise, yard and community keys append the current user id,
 * so each account keeps its own copy, while the other keys are shared by every user on the device.
 * Saves use apply(), so the new value can be read at once but is written to disk in the
 * background.
 */
package com.netease.nim.demo.config.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selreria.crosscountry.bean.GuideInfo;
import com.selreria.crosscountry.bean.HomeInfo;
import com.selreria.crosscountry.bean.request.RouteLineReq;
import com.selreria.crosscountry.bean.request.TravelsCreateReq;
import com.netease.nim.demo.MyApplication;

import app.util.UserPrefs;
import app.http.GsonUtils;

import java.lang.reflect.Type;

/**
 * 用户分散数据记录
 */
public class UserCache {
    public static final String KEY_GUIDE = "key_guide";
    /**
     * This is a prefix rather than a full key: saveExerciseCache appends the user id, so user id
     * 42 is stored under EXERCISE_CACHE_42.
     */
    public static final String KEY_EXERCISE_CREATE_CACHE = "EXERCISE_CACHE_";
    /**
     * saveYardCache and getYardCache also append the user id to this key.
     */
    public static final String KEY_YARD_CREATE_CACHE = "key_yard__create_cache";
    public static final String KEY_TRAVELS_ARTICLE_CREATE_CACHE = "key_travels_article_create_cache";
    public static final String KEY_VIDEO_TRAVELS_CREATE_CACHE = "key_travels_video_create_cache";
    public static final String KEY_IMAGE_TRAVELS_CREATE_CACHE = "key_travels_image_create_cache";
    public static final String KEY_COMMUNITY_CREATE_CACHE = "key_community_create_cache";
    /**
     * Not suffixed per user; it holds the serialized HomeInfo.
     */
    public static final String KEY_DATA_HOME = "HOME_INFO";
    public static final String KEY_ROUTE_LINE_CACHE = "key_route_line_cache";
    public static final String KEY_YARD_NEAR_DATA_TAG = "key_yard_near_data_tag";

    /**
     * Android keeps one SharedPreferences instance per file name, so repeated calls share the same
     * in-memory map.
     */
    public static SharedPreferences getUserPreferences() {
        return MyApplication.getInstance().getSharedPreferences("user_cache", Context.MODE_PRIVATE);
    }

    public static void saveExerciseCache(String json) {
        // The key is built from the user id at call time, so a later read only finds this draft
        // while the same user id is current.
        getUserPreferences().edit().putString(KEY_EXERCISE_CREATE_CACHE + UserPrefs.getUserId(), json).apply();
    }

    public static void saveArticleTravelCache(TravelsCreateReq req) {
        // A null request is stored as an empty string, which getArticleTravelCache reads back as
        // null, so passing null clears the draft.
        getUserPreferences().edit().putString(KEY_TRAVELS_ARTICLE_CREATE_CACHE, req == null ? "" : new Gson().toJson(req)).apply();
    }

    public static void saveImageTravelsCache(String jsonData) {
        // A null string passed to putString acts as a removal in SharedPreferences, after which
        // the getter returns its empty default.
        getUserPreferences().edit().putString(KEY_IMAGE_TRAVELS_CREATE_CACHE, jsonData).apply();
    }

    public static void saveVideoTravelsCache(String jsonData) {
        getUserPreferences().edit().putString(KEY_VIDEO_TRAVELS_CREATE_CACHE, jsonData).apply();
    }

    public static void saveYardCache(String json) {
        getUserPreferences().edit().putString(KEY_YARD_CREATE_CACHE + UserPrefs.getUserId(), json).apply();
    }

    public static void saveCommunityCache(String json) {
        getUserPreferences().edit().putString(KEY_COMMUNITY_CREATE_CACHE + UserPrefs.getUserId(), json).apply();
    }

    public static String getCommunityCache() {
        // Defaults to null when nothing is saved, whereas the image and video travel getters
        // default to an empty string.
        String preference = getUserPreferences().getString(KEY_COMMUNITY_CREATE_CACHE + UserPrefs.getUserId(), null);
        return preference;
    }

    public static String getImageTravelsCache() {
        String preference = getUserPreferences().getString(KEY_IMAGE_TRAVELS_CREATE_CACHE, "");
        return preference;
    }

    public static String getVideoTravelsCache() {
        String preference = getUserPreferences().getString(KEY_VIDEO_TRAVELS_CREATE_CACHE, "");
        return preference;
    }

    /**
     * Reads no preference and always returns an empty string.
     */
    public static String getTravelsCache() {
        return "";
    }

    public static TravelsCreateReq getArticleTravelCache() {
        String preference = getUserPreferences().getString(KEY_TRAVELS_ARTICLE_CREATE_CACHE, "");
        // A missing key and a draft cleared to "" both end here as null.
        if (TextUtils.isEmpty(preference)) return null;
        Type type = new TypeToken<TravelsCreateReq>() {
        }.getType();
        return new Gson().fromJson(preference, type);
    }

    public static String getYardCache() {
        String preference = getUserPreferences().getString(KEY_YARD_CREATE_CACHE + UserPrefs.getUserId(), null);
        return preference;
    }

    public static HomeInfo getHomeInfoCache() {
        String json = getUserPreferences().getString(KEY_DATA_HOME, null);
        // Parse failures are caught and logged, so a corrupt cache yields null, just as an absent
        // one does.
        if (TextUtils.isEmpty(json)) return null;
        try {
            return GsonUtils.fromJson3(json, HomeInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void saveHomeInfoCache(HomeInfo json) {
        getUserPreferences().edit().putString(KEY_DATA_HOME, GsonUtils.toJson3(json)).apply();
    }

    public static void saveRouteLineInfo(RouteLineReq json) {
        // Follows the same rule as the article draft: null is stored as "" and read back as null.
        getUserPreferences().edit().putString(KEY_ROUTE_LINE_CACHE, json == null ? "" : new Gson().toJson(json)).apply();
    }

    public static RouteLineReq getRouteLineInfo() {
        String preference = getUserPreferences().getString(KEY_ROUTE_LINE_CACHE, "");
        if (TextUtils.isEmpty(preference)) return null;
        Type type = new TypeToken<RouteLineReq>() {
        }.getType();
        return new Gson().fromJson(preference, type);
    }

    public static void saveGuideInfo(GuideInfo json) {
        // A null guide is stored as "", which getGuideInfo turns back into null.
        getUserPreferences().edit().putString(KEY_GUIDE, json == null ? "" : GsonUtils.toJson3(json)).apply();
    }


    public static GuideInfo getGuideInfo() {
        String json = getUserPreferences().getString(KEY_GUIDE, "");
        if (TextUtils.isEmpty(json)) return null;
        // Unlike getHomeInfoCache, no exception is caught here, so a parse failure reaches the
        // caller.
        return GsonUtils.fromJson3(json, GuideInfo.class);
    }

    public static void saveYardNearTagCache(String json) {
        getUserPreferences().edit().putString(KEY_YARD_NEAR_DATA_TAG, json).apply();
    }

    public static String getYardNearTagCache() {
        // Returns null when nothing has been saved.
        String preference = getUserPreferences().getString(KEY_YARD_NEAR_DATA_TAG, null);
        return preference;
    }
}
