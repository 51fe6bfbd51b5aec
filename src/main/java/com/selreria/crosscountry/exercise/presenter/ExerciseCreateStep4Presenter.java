/*
 * Presenter for the fourth creation step; it adds nothing to BasePresenter.
 */
package com.selreria.crosscountry.exercise.presenter;

import com.selreria.crosscountry.exercise.view.ExerciseCreateStep4View;
import common.mvp.BasePresenter;

public class ExerciseCreateStep4Presenter extends BasePresenter<ExerciseCreateStep4View> {
}
