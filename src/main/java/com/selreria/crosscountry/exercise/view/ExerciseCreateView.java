package com.selreria.crosscountry.exercise.view;

import com.selreria.crosscountry.bean.request.ExerciseCreateReq;

import common.mvp.BaseView;

/**
 * 创建活动页
 */
public interface ExerciseCreateView extends BaseView {

    void showYardInfo(ExerciseCreateReq req);

    void showRouteInfo(ExerciseCreateReq req);

    void onSaveFinished(boolean success, String msg, ExerciseCreateReq req);

    void fillForm(ExerciseCreateReq req);
}
