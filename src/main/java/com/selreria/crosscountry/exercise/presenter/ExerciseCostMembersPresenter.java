/*
 * Loads the list of participants for one activity. init creates the empty member list, and
 * initData reads the activity id (-1 if absent) and builds the request. getExerciseMembers posts
 * that request with a CostMembersCallback, so initData must run before it.
 */
package com.selreria.crosscountry.exercise.presenter;

import android.content.Intent;

import com.selreria.crosscountry.bean.MemberManagerRes;
import com.selreria.crosscountry.bean.request.ExerciseMembersReq;

import common.mvp.BasePresenter;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.exercise.callback.CostMembersCallback;
import app.exercise.callback2.ExerciseSignView;

import java.util.ArrayList;
import java.util.List;

public class ExerciseCostMembersPresenter extends BasePresenter<ExerciseSignView> {
    public ExerciseMembersReq req;
    public List<MemberManagerRes> memberResList;

    public int exerciseId;

    public void getExerciseMembers() {
        HttpPost.postJson(this, "http://api.example/v17/Activity/GetActivityParticipants", GsonUtils.toJson3(req), new CostMembersCallback(this));
    }

    @Override
    public void init() {
        memberResList = new ArrayList<>();
    }

    public void initData(Intent intent) {
        exerciseId = intent.getIntExtra("INTENT_KEY_EXERCISE_ID",-1);
        // The request is built once here; every later post reuses the same activity id.
        req = new ExerciseMembersReq(exerciseId);
    }

    public List<MemberManagerRes> getMemberResList() {
        return memberResList;
    }

}
