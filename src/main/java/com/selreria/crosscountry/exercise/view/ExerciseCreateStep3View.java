package com.selreria.crosscountry.exercise.view;

import common.mvp.BaseView;

/**
 * 创建活动第三步（预览并发布）
 */
public interface ExerciseCreateStep3View extends BaseView {

    void onPublishResult(int exerciseId, String failMsg, boolean terminate);
}
