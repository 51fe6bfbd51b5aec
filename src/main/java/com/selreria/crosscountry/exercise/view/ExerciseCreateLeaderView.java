package com.selreria.crosscountry.exercise.view;

import com.selreria.crosscountry.bean.request.ExerciseCreateReq;

import common.mvp.BaseView;

/**
 * 创建活动领队页
 */
public interface ExerciseCreateLeaderView extends BaseView {

    void fillInitiator(ExerciseCreateReq req);

    void onSaveResult(boolean success, String errorMsg, boolean isDraft);

    void dismissLoadingDialog();
}
