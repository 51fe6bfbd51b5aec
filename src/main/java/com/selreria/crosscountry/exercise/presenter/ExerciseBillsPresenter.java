/*
 * Fetches an activity's payment bills and stops a single bill. Each call builds an
 * ExerciseBillsReq, posts it as JSON and hands the reply to a callback.
 */
package com.selreria.crosscountry.exercise.presenter;

import com.selreria.crosscountry.bean.ExerciseBillsManagerRes;
import com.selreria.crosscountry.bean.request.ExerciseBillsReq;

import common.mvp.BasePresenter;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.exercise.callback.ExerciseBillsCallback;
import app.exercise.callback.ExerciseBillsStatusCallback;
import app.exercise.callback2.ExerciseInviteView;

import java.util.List;

public class ExerciseBillsPresenter extends BasePresenter<ExerciseInviteView> {
    /**
     * Each call replaces this field, so it holds whichever request was sent last.
     */
    public ExerciseBillsReq req;
    /**
     * Nothing in this class assigns this list, so it stays null until set from outside.
     */
    public List<ExerciseBillsManagerRes> exerciseBillsResList;

    public void getData(int exerciseId) {
        req = new ExerciseBillsReq(exerciseId);
        HttpPost.postJson(this, "http://api.example/v17//ActivityPay/List", GsonUtils.toJson3(req), new ExerciseBillsCallback(this));
    }


    public List<ExerciseBillsManagerRes> getExerciseBillsResList() {
        return exerciseBillsResList;
    }

    public void stopBill(int billId) {
        // The same request type carries a bill id here, where getData carries an activity id.
        req = new ExerciseBillsReq(billId);
        HttpPost.postJson(this, "http://api.example/v17//ActivityPay/Stop", GsonUtils.toJson3(req), new ExerciseBillsStatusCallback(this));
    }
}
