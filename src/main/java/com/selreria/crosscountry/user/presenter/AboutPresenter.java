/*
 * Shows the about text through the view, skipping null or empty text.
 */
package com.selreria.crosscountry.user.presenter;

import android.text.TextUtils;

import common.mvp.BasePresenter;
import user.view.ShowMessageView;

//关于
public class AboutPresenter extends BasePresenter<ShowMessageView> {


    public void setAboutText(String about) {
        if (!TextUtils.isEmpty(about)) {
            mView.showMessage(about);
        }
    }
}
