/*
 * Loads the participants of one exercise. initData builds the request from the id in the Intent,
 * and getExerciseMembers posts it with MemberListCallback.
 */
package com.selreria.crosscountry.exercise.presenter;

import android.content.Intent;

import com.selreria.crosscountry.bean.MemberManagerRes;
import com.selreria.crosscountry.bean.request.ExerciseMembersReq;

import common.mvp.BasePresenter;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.exercise.callback.MemberListCallback;
import app.exercise.callback2.ExerciseStartView;

import java.util.ArrayList;
import java.util.List;

public class ExerciseMembersPresenter extends BasePresenter<ExerciseStartView> {

    public ExerciseMembersReq req;
    public List<MemberManagerRes> memberResList;

    @Override
    public  void  init(){
        memberResList = new ArrayList<>();
    }

    public  void  initData(Intent intent){
        // If the extra is missing, -1 is used and sent unchanged in the request.
        int activityID = intent.getIntExtra("INTENT_KEY_EXERCISE_ID", -1);
        req = new ExerciseMembersReq(activityID);
    }

    public void getExerciseMembers() {
        // Sends the request built by initData, so initData must run first.
        HttpPost.postJson(this, "https://api.app.example/v17/Activity/GetActivityParticipants", GsonUtils.toJson3(req), new MemberListCallback(this));
    }

    public List<MemberManagerRes> getMemberResList() {
        return memberResList;
    }
}
