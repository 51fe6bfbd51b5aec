/*
 * Loads and saves the current user's rescuer profile. setInfo fetches the existing info with an
 * empty base request. create sends the form to the update endpoint when isEditState is true and to
 * the add endpoint otherwise, so the edit flag must be set through setEditState before create is
 * called.
 */
package com.selreria.crosscountry.seek_help.presenter;

import com.common.info.base.BaseRequest;
import com.selreria.crosscountry.bean.request.RescueJoinReq;

import common.mvp.BasePresenter;
import rescue.presenter.callback.RescueJoinCallback;
import rescue.presenter.callback.RescueJoinResultCallback;
import garrevel.view.RescueJoinView;
import app.http.GsonUtils;
import app.http.HttpPost;

/**
 * Description: 创建救援处理类
 */

public class RescueJoinPresenter extends BasePresenter<RescueJoinView> {

    public boolean isEditState;

    public void setInfo() {
        HttpPost.postJson(this,"https://api.service.example/v17/Rescuer/GetInfo",
                GsonUtils.toJson3(new BaseRequest()),
                new RescueJoinCallback(this));
    }

    public boolean isEditState() {
        return isEditState;
    }

    public void setEditState(boolean editState) {
        isEditState = editState;
    }


    public void create(RescueJoinReq req) {
        HttpPost.postJson(this,isEditState ?
                        "https://api.service.example/v17/Rescuer/Update" : "https://api.service.example/v17/Rescuer/Add",
                GsonUtils.toJson3(req), new RescueJoinResultCallback(this));
    }


}
