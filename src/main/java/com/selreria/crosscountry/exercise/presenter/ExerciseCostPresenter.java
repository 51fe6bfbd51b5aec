/*
 * Sends a list of cost items in one request to be added, with the reply handled by an
 * ExerciseCostCallback.
 */
package com.selreria.crosscountry.exercise.presenter;

import com.selreria.crosscountry.bean.ExerciseCostRes;
import com.selreria.crosscountry.bean.request.ExerciseCostReq;

import common.mvp.BasePresenter;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.exercise.callback.ExerciseCostCallback;
import app.exercise.callback2.ExerciseDeleteView;

import java.util.List;

public class ExerciseCostPresenter extends BasePresenter<ExerciseDeleteView> {

    public ExerciseCostReq req;
    /**
     * Nothing in this class sets this field; getExerciseCostId returns it unchanged, so it is 0
     * unless assigned elsewhere.
     */
    public int exerciseCostId;

    public void createData(List<ExerciseCostRes> lists) {
        // Each call replaces req with a new request built from the given list.
        req = new ExerciseCostReq(lists);
        HttpPost.postJson(this, "http://api.example/v17//ActivityPay/Add", GsonUtils.toJson3(req), new ExerciseCostCallback(this));
    }

    public int getExerciseCostId() {
        return exerciseCostId;
    }
}
