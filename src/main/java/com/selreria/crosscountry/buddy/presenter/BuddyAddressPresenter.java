/*
 * Posts the device's contact list to the directory-contrast endpoint, and AddressListCallback
 * receives this presenter to handle the reply. init must run before contrastData, because it
 * creates req.
 */
package com.selreria.crosscountry.buddy.presenter;

import com.selreria.crosscountry.bean.DirectoryListRes;
import com.selreria.crosscountry.bean.request.BuddyContrastReq;

import app.http.GsonUtils;
import app.http.HttpPost;
import app.buddy.ui.listener.OnSwitchChangedListener;
import buddy.presenter.callback.AddressListCallback;

import common.mvp.BasePresenter;

import java.util.List;

public class BuddyAddressPresenter extends BasePresenter<OnSwitchChangedListener> {

    /**
     * Never assigned in this class; getRes returns whatever outside code stored here, and null
     * until then.
     */
    public List<DirectoryListRes> res;
    
    public BuddyContrastReq req;

    /**
     * Reuses the one req object, so each call overwrites the list from the previous call before
     * posting.
     */
    public void contrastData(List<DirectoryListRes> list) {
        req.setList(list);
        HttpPost.postJson(this, "https://api.buddyapp.example/v17/Directory/Contrast", GsonUtils.toJson3(req), new AddressListCallback(this));
    }

    public List<DirectoryListRes> getRes() {
        return res;
    }

    @Override
    public void init() {
        super.init();
        req = new BuddyContrastReq();
    }
}
