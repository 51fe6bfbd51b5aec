/*
 * Presenter with no behaviour of its own beyond a raw BasePresenter.
 */
package com.selreria.crosscountry.yard.presenter;

import common.mvp.BasePresenter;

public class YardNearDetailsPresenter extends BasePresenter {
    public YardNearDetailsPresenter() {
    }
}
