/*
 * Loads the paged activity list tied to one place. getData writes the place id and city into a
 * reused request, with page size 10 and the given page. It posts the request to the activity list
 * endpoint, and HotExerciseListCallback receives the reply and the page index. mYardList is
 * created in init and returned by getmHotExerciseList.
 */
package com.selreria.crosscountry.yard.presenter;

import com.selreria.crosscountry.bean.ExerciseListInfoRes;
import com.selreria.crosscountry.bean.YardDetailInfo;
import com.selreria.crosscountry.bean.request.YardHotExerciseInfoRequest;

import common.mvp.BasePresenter;
import app.yard.callback.HotExerciseListCallback;
import app.yard.view.YardSwitchView;
import app.http.GsonUtils;
import app.http.HttpPost;

import java.util.ArrayList;
import java.util.List;

public class YardHotExercisePresenter extends BasePresenter<YardSwitchView> {

    public List<ExerciseListInfoRes> mYardList;
    public YardHotExerciseInfoRequest hotExerciseInfoRequest;


    @Override
    public void init() {
        this.mYardList = new ArrayList<>();
        hotExerciseInfoRequest = new YardHotExerciseInfoRequest();
    }

    /**
     * Works without init by creating the request on demand. When yardDetailInfo is null, the
     * request keeps the id and city it already held.
     */
    public void getData(int pageIndex, YardDetailInfo yardDetailInfo) {
        if (hotExerciseInfoRequest == null) {
            hotExerciseInfoRequest = new YardHotExerciseInfoRequest();
        }
        if (yardDetailInfo != null) {
            this.hotExerciseInfoRequest.setId(yardDetailInfo.getId());
            this.hotExerciseInfoRequest.setCityID(yardDetailInfo.getCityID());
        }

        hotExerciseInfoRequest.setPageSize(10);
        hotExerciseInfoRequest.setPageIndex(pageIndex);

        String info = GsonUtils.toJson3(hotExerciseInfoRequest);
        HttpPost.postJson(this, "https://api.offroad.example/v17/Place/GetActivityList", info, new HotExerciseListCallback(this, pageIndex));
    }

    public List<ExerciseListInfoRes> getmHotExerciseList() {
        return mYardList;
    }


}
