/*
 * Sends group requests to the remote service for one team: fetching its info by group ID, and
 * updating its owner and intro. Each request is posted as JSON, with a callback that is handed
 * this presenter.
 */
package com.selreria.crosscountry.exercise.presenter;

import com.selreria.crosscountry.bean.TeamInfoRes;
import com.selreria.crosscountry.bean.request.TeamDescribeReq;
import com.selreria.crosscountry.bean.request.TeamInfoReq;

import common.mvp.BasePresenter;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.exercise.callback.TeamInfoCallback;
import app.exercise.callback.TeamSetCallback;
import app.exercise.callback2.ExerciseDialogView;

public class TeamInformationPresenter extends BasePresenter<ExerciseDialogView> {

    /**
     * Read through getmTeamInfoRes. No method shown here assigns it.
     */
    public TeamInfoRes mTeamInfoRes;

    /**
     * @param groupId ：团队ID
     */
    public void getData(int groupId) {
        // The request body is a TeamInfoReq serialized with GsonUtils.toJson3, and the response
        // goes to TeamInfoCallback.
        HttpPost.postJson(this, "https://api.service.example/v17//Activity/GetGroupInfo", GsonUtils.toJson3(new TeamInfoReq(groupId)), new TeamInfoCallback(this));
    }

    public TeamInfoRes getmTeamInfoRes() {
        return mTeamInfoRes;
    }

    /**
     * Packs the extended group ID, owner and intro into a TeamDescribeReq. TeamSetCallback handles
     * the reply.
     */
    public void updateGroup(String groupIDExtend, String owner, String intro) {
        TeamDescribeReq req = new TeamDescribeReq();
        req.setGroupIDExtend(groupIDExtend);
        req.setOwner(owner);
        req.setIntro(intro);
        HttpPost.postJson(this, "https://api.service.example/v17//Activity/UpdateGroup", GsonUtils.toJson3(req), new TeamSetCallback(this));
    }
}
