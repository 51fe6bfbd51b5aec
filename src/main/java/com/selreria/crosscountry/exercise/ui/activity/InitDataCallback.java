package com.selreria.crosscountry.exercise.ui.activity;

import com.selreria.crosscountry.bean.InitDataRes;

import app.http.JsonCallback;

/**
 * Keeps the exercise types from the init data so each button can open its form.
 */
public class InitDataCallback extends JsonCallback<InitDataRes> {

    public final ExerciseCreateDialogActivity activity;

    public InitDataCallback(ExerciseCreateDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(InitDataRes data) {
        if (data != null) {
            activity.activityTypes = data.activityTypeList;
        }
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
    }
}
