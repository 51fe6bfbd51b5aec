/*
 * Loads the user's garage list through getMyCarData and submits a caller-built join request
 * through joinActivity. Each call posts JSON with a callback that receives this presenter.
 */
package com.selreria.crosscountry.exercise.presenter;

import com.selreria.crosscountry.bean.MyGarageRes;
import com.selreria.crosscountry.bean.request.HomeTravelsListReq;
import com.selreria.crosscountry.bean.request.JoinActivityReq;

import common.mvp.BasePresenter;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.exercise.callback.JoinExerciseCallback;
import app.exercise.callback.MyGarageCallback;
import app.exercise.callback2.ExerciseRemarkView;

import java.util.ArrayList;
import java.util.List;

public class JoinExercisePresenter extends BasePresenter<ExerciseRemarkView> {

    /**
     * Initialized at construction, so getMyCarList returns an empty list until something fills it.
     */
    public List<MyGarageRes> myCarList = new ArrayList<>();

    /*获取我的车库*/
    public void getMyCarData() {
        // A freshly constructed HomeTravelsListReq is sent, with no fields set here.
        HomeTravelsListReq req = new HomeTravelsListReq();
        HttpPost.postJson(this, "https://api.app.example/v17/Garage/GetList", GsonUtils.toJson3(req), new MyGarageCallback(this));
    }

    public List<MyGarageRes> getMyCarList() {
        return myCarList;
    }



    /*加入活动*/
    public void joinActivity(JoinActivityReq req) {
        HttpPost.postJson(this, "https://api.app.example/v17/Activity/JoinActivity", GsonUtils.toJson3(req), new JoinExerciseCallback(this));
    }
}
