/*
 * Fetches the exercises for a given province and city, building a fresh search request on each
 * call and passing the response to ExerciseSelectCallback.
 */
package com.selreria.crosscountry.exercise.presenter;

import com.selreria.crosscountry.bean.ExerciseListInfoRes;
import com.selreria.crosscountry.bean.request.SearchExerciseListReq;

import common.mvp.BasePresenter;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.exercise.callback.ExerciseSelectCallback;
import app.exercise.callback2.ExerciseSwitchView;

import java.util.List;

public class ExerciseSelectPresenter extends BasePresenter<ExerciseSwitchView> {

    public List<ExerciseListInfoRes> listInfoRes;

    public  void getExerciseList(int provinceID, int cityID) {
        SearchExerciseListReq searchExerciseListReq = new SearchExerciseListReq();
        // Unlike ExerciseListPresenter, type is 0 here and no page index is set, so the request
        // keeps SearchExerciseListReq's own paging defaults.
        searchExerciseListReq.setVarietyStatus(3);
        searchExerciseListReq.setType(0);
        searchExerciseListReq.setProvinceID(provinceID);
        searchExerciseListReq.setCityID(cityID);
        HttpPost.postJson(this, "https://api.app.example/v17/Activity/GetList", GsonUtils.toJson3(searchExerciseListReq), new ExerciseSelectCallback(this));
    }

    public List<ExerciseListInfoRes> getListInfoRes() {
        return listInfoRes;
    }
}
