package com.selreria.crosscountry.exercise.view;

import common.mvp.BaseView;

/**
 * 创建活动完成页
 */
public interface ExerciseCreateStep4View extends BaseView {
}
