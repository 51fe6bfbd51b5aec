package com.selreria.crosscountry.exercise.presenter;

import app.http.JsonCallback;

/**
 * 发布活动回调，成功时返回新活动的 id
 */
public class ExercisePublishCallback extends JsonCallback<Integer> {

    public final ExerciseCreateStep3Presenter presenter;

    public ExercisePublishCallback(ExerciseCreateStep3Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Integer result) {
        presenter.mView.onPublishResult(result == null ? 0 : result, null, false);
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        presenter.mView.onPublishResult(0, msg, false);
    }
}
