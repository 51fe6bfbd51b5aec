package com.presenter;

import common.mvp.BasePresenter;

/**
 * Presenter for screens that have no logic of their own in a presenter.
 */
public class SimplePresenter extends BasePresenter {
}
