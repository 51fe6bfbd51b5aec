/*
 * Step-one presenter that reuses the base media-list logic for a VideoInfoListener view.
 */
package com.selreria.crosscountry.yard.presenter.fragment;

import app.yard.view.callback.VideoInfoListener;

public class YardCreateStep1Presenter extends YardCreateBasePresenter<VideoInfoListener> {
}
