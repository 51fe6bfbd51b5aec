package com.selreria.crosscountry.diary.presenter;

import app.base.BasePresenter;

/**
 * Adds nothing to BasePresenter and extends it as a raw type, with no view type argument.
 */
public class DiaryDetailsPresenter extends BasePresenter {
}
