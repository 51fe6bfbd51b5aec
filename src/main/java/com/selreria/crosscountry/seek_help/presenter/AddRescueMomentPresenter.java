/*
 * Sends two requests for the add-to-moment screen: one for the current rescuer status, built from
 * an empty base request, and one for the current user's ongoing help. Each reply goes to its own
 * callback, which receives this presenter, and the status callback is also told whether the call
 * is a refresh.
 */
package com.selreria.crosscountry.seek_help.presenter;

import com.common.info.base.BaseRequest;
import com.selreria.crosscountry.bean.request.GetFansListReq;

import common.mvp.BasePresenter;
import rescue.presenter.callback.AddMomentCallback;
import rescue.presenter.callback.AddMomentSimpleCallback;
import garrevel.view.HelpListView;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.util.UserPrefs;

/**
 * Description: 添加到救援瞬间业务处理
 */

public class AddRescueMomentPresenter extends BasePresenter<HelpListView> {

    public void getRescueUserStatus(boolean isRefresh) {
        HttpPost.postJson(this,"https://api.service.example/v17/Rescuer/GetCurrentStatus",
                GsonUtils.toJson3(new BaseRequest()),
                new AddMomentCallback(this, isRefresh));
    }

    public void getUserCurrentHelp() {
        GetFansListReq ggetFansListReq = new GetFansListReq();
        // The ongoing-help query uses the logged-in user's ID from prefs as its find ID.
        ggetFansListReq.setFindID(UserPrefs.getUserId());
        HttpPost.postJson(this,"https://api.service.example/v17/Help/GetOngoingHelp",
                GsonUtils.toJson3(ggetFansListReq),
                new AddMomentSimpleCallback(this));
    }


}
