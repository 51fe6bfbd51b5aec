package com.selreria.crosscountry.exercise.presenter;

import app.http.JsonCallback;

/**
 * 领队页保存活动回调
 */
public class ExerciseSaveCallback extends JsonCallback<Integer> {

    public final ExerciseCreateLeaderPresenter presenter;

    public ExerciseSaveCallback(ExerciseCreateLeaderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Integer result) {
        presenter.mView.onSaveResult(true, null, false);
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        presenter.mView.onSaveResult(false, msg, false);
    }
}
