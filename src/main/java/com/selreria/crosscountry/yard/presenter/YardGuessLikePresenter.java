/*
 * Loads the paged "guess you like" place list for one place. getData fills a reused request with
 * that place's id and city, a page size of 10 and the requested page. It then posts the request,
 * and GuessLikeListCallback receives the reply together with the page index. mYardList is created
 * in init and returned by getmHotExerciseList.
 */
package com.selreria.crosscountry.yard.presenter;

import com.selreria.crosscountry.bean.YardDetailInfo;
import com.selreria.crosscountry.bean.YardListInfo;
import com.selreria.crosscountry.bean.request.YardHotExerciseInfoRequest;

import common.mvp.BasePresenter;
import app.yard.callback.GuessLikeListCallback;
import app.yard.view.YardSwitchView;
import app.http.GsonUtils;
import app.http.HttpPost;

import java.util.ArrayList;
import java.util.List;

//猜你喜欢Presenter
public class YardGuessLikePresenter extends BasePresenter<YardSwitchView> {

    public List<YardListInfo> mYardList;
    public YardHotExerciseInfoRequest hotExerciseInfoRequest;

    @Override
    public void init() {
        this.mYardList = new ArrayList<>();
        hotExerciseInfoRequest = new YardHotExerciseInfoRequest();
    }

    /**
     * Creates the request lazily when init has not run. With a null yardDetailInfo, the id and
     * city from the previous call stay in the request.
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
        HttpPost.postJson(this, "https://api.offroad.example/v17/Place/getLikePlaceList", info, new GuessLikeListCallback(this, pageIndex));
    }

    public List<YardListInfo> getmHotExerciseList() {
        return mYardList;
    }


}
