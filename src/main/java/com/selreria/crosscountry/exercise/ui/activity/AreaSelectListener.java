package com.selreria.crosscountry.exercise.ui.activity;

import com.selreria.crosscountry.bean.CityInfo;

import app.crosscountry.cache.CityInfoManager;
import app.util.AppUtils;

/**
 * Shows the province / city / county picker once the area data has loaded.
 */
public class AreaSelectListener implements CityInfoManager.CityInfoCallback {

    public final ExerciseCreateActivity activity;

    public AreaSelectListener(ExerciseCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CityInfo cityInfo) {
        activity.placePicker.show(cityInfo.getListProvince());
    }

    @Override
    public void onFailure(int code, String msg, Throwable e) {
        AppUtils.showToastText(msg);
    }
}
