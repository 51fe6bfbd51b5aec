/*
 * Handles participant management. getMember loads up to 1000 participants in a single page, and
 * enableUser either removes a participant or changes their enabled state. Both post JSON with a
 * callback that receives this presenter.
 */
package com.selreria.crosscountry.exercise.presenter;

import com.selreria.crosscountry.bean.request.ExerciseEnableUserReq;
import com.selreria.crosscountry.bean.request.GetActivityParticipantsReq;

import common.mvp.BasePresenter;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.exercise.callback.MemberManagerCallback;
import app.exercise.callback.ChangeMemberCallback;
import app.exercise.callback2.ExerciseMemberView;

public class MemberManagerPresenter extends BasePresenter<ExerciseMemberView> {

    public GetActivityParticipantsReq activityParticipantsReq;

    @Override
    public void init() {
        super.init();
        activityParticipantsReq = new GetActivityParticipantsReq();
    }

    /**
     * Removes the user when deleteFlag is set, otherwise enables or disables the user.
     */
    public void enableUser(ExerciseEnableUserReq req, final boolean deleteFlag) {
        // On removal, 2 goes to ChangeMemberCallback; otherwise the request's own disabled value
        // goes through, e.g. 1 stays 1. The same request body is sent to either endpoint.
        int disabled = deleteFlag ? 2 : req.getDisabled();
        HttpPost.postJson(this, deleteFlag ? "https://api.app.example/v17/Activity/RemoveUser" : "https://api.app.example/v17/Activity/EnableUser",
                GsonUtils.toJson3(req), new ChangeMemberCallback(this, disabled));
    }

    public void getMember(int activityID) {
        // Reuses the request created in init, so init must run first.
        activityParticipantsReq.setActivityID(activityID);
        activityParticipantsReq.setPageIndex(0);
        activityParticipantsReq.setPageSize(1000);
        HttpPost.postJson(this, "https://api.app.example/v17/Activity/GetActivityParticipants", GsonUtils.toJson3(activityParticipantsReq), new MemberManagerCallback(this));
    }
}
