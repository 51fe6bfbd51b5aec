/*
 * Requests one page of exercise entries for a given activity id, 10 entries per page, and passes
 * the page index on to HotExerciseListCallback. mYardList is the list that getmHotExerciseList
 * exposes.
 */
package com.selreria.crosscountry.exercise.presenter;

import com.selreria.crosscountry.bean.ExerciseListInfoRes;
import com.selreria.crosscountry.bean.request.HotExerciseInfoRequest;

import common.mvp.BasePresenter;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.exercise.callback.HotExerciseListCallback;
import app.exercise.callback2.ExerciseJoinView;

import java.util.ArrayList;
import java.util.List;

public class HotExercisePresenter extends BasePresenter<ExerciseJoinView> {

    public List<ExerciseListInfoRes> mYardList;
    public HotExerciseInfoRequest hotExerciseInfoRequest;

    @Override
    public void init() {
        mYardList = new ArrayList<>();
        hotExerciseInfoRequest = new HotExerciseInfoRequest();
    }

    public void getData(int pageIndex, int activityID) {
        // Recreates the request if init has not run, so getData works either way; every call
        // overwrites all three fields.
        if (hotExerciseInfoRequest == null) {
            hotExerciseInfoRequest = new HotExerciseInfoRequest();
        }
        hotExerciseInfoRequest.setActivityID(activityID);
        hotExerciseInfoRequest.setPageSize(10);/*默认了这是每页的数据*/
        hotExerciseInfoRequest.setPageIndex(pageIndex);
        HttpPost.postJson(this, "https://api.app.example/v17/Activity/GetActivityLikeList", GsonUtils.toJson3(hotExerciseInfoRequest), new HotExerciseListCallback(this, pageIndex));
    }

    public List<ExerciseListInfoRes> getmHotExerciseList() {
        // Returns the list that init creates; it is null until init runs.
        return mYardList;
    }
}
