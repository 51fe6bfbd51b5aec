/*
 * Holds the activity request through the second creation step and submits it. initData takes the
 * request and edit flag from the Intent, using an empty request if none was passed, and snapshots
 * the request as JSON. createExercise first stores a non-edit request as a draft in the static
 * draftInfo of ExerciseCreateStep1Activity, inserting or updating it. It then posts the request to
 * the add or the update endpoint with a CreateStep2Callback.
 */
package com.selreria.crosscountry.exercise.presenter;

import android.content.Intent;

import com.selreria.crosscountry.bean.request.ExerciseCreateReq;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseCreateStep1Activity;
import com.selreria.crosscountry.sql.bean.ExerciseCreateDBInfo;

import common.mvp.BasePresenter;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.exercise.callback.CreateStep2Callback;
import app.exercise.callback2.ExerciseTaskView;

/**
 *  创建活动 第二步骤 Presenter
 */

public class ExerciseCreateStep2Presenter extends BasePresenter<ExerciseTaskView> {

    public ExerciseCreateReq req;
    public String wildFireGroupId;
    public boolean isEditState;
    /**
     * A JSON snapshot of req, taken in initData and refreshed only by setmExerciseReq.
     */
    public String mExerciseReq;

    /**
     *  提交活动信息
     */
    public void createExercise() {
        if(!isEditState) {
            // Relies on the first step having set this static draftInfo; a null value would throw
            // here.
            ExerciseCreateDBInfo draftInfo = ExerciseCreateStep1Activity.draftInfo;
            draftInfo.req = GsonUtils.toJson3(req);
            draftInfo.updataTime = System.currentTimeMillis();
            // An id of 0 means the draft row does not exist yet, so it is inserted; otherwise the
            // existing row is updated.
            if (draftInfo.id == 0L) {
                draftInfo.save();
            } else {
                draftInfo.update();
            }
        }
        String url = isEditState ?  "http://api.example/v17/Activity/Update" : "http://api.example/v17/Activity/Add";
        req.resetToken();
        HttpPost.postJson(this, url, GsonUtils.toJson3(req), new CreateStep2Callback(this));
    }

    public ExerciseCreateReq getReq() {
        return req;
    }

    public String getWildFireGroupId() {
        return wildFireGroupId;
    }


    @Override
    public void init() {
        super.init();
        // Gives req a non-null default until initData replaces it.
        req = new ExerciseCreateReq();
    }


    public void initData(Intent intent) {
        req = (ExerciseCreateReq) intent.getSerializableExtra("activity_create_info_tag");
        isEditState = intent.getBooleanExtra("intent_is_exercise_edit_key",false);
        if (req == null) req = new ExerciseCreateReq();
        mExerciseReq = GsonUtils.toJson3(req);
    }

    public boolean isEditState() {
        return isEditState;
    }

    public String getmExerciseReq() {
        return mExerciseReq;
    }

    public void setmExerciseReq() {
        this.mExerciseReq = GsonUtils.toJson3(req);
    }

    public void setReq(ExerciseCreateReq req) {
        this.req = req;
    }
}
