/*
 * Declares a presenter with no members of its own over the raw BasePresenter.
 */
package com.selreria.crosscountry.diary.presenter;

import common.mvp.BasePresenter;

public class DiaryDetailsPresenter extends BasePresenter {
}
