package com.selreria.crosscountry.picker;

import android.app.Activity;

import app.crosscountry.cache.CityInfoManager;

/**
 * Starts choosing an area: loads the province / city / county data (memory, database or server)
 * and hands it to the callback, which shows its picker.
 */
public class AreaSelector {

    public static void show(Activity activity, CityInfoManager.CityInfoCallback callback) {
        CityInfoManager.loadCityInfo(activity, callback);
    }
}
