/*
 * Fetches a paged list by POSTing one reusable request object and hands each response to
 * CommunityTravelsCallback. initRes must run before getData: getData reads travelRequestInfo
 * without a null check and would throw a NullPointerException otherwise.
 */
package com.selreria.crosscountry.travels.presenter;

import com.selreria.crosscountry.bean.ExerciseListInfoRes;
import com.selreria.crosscountry.bean.request.SearchExerciseListReq;

import common.mvp.BasePresenter;
import app.travels.callback.CommunityTravelsCallback;
import app.travels.view.TravelsRefreshView;
import app.http.GsonUtils;
import app.http.HttpPost;

import java.util.List;

public class CommunityTravelsPresenter extends BasePresenter<TravelsRefreshView> {

    public SearchExerciseListReq travelRequestInfo;
    public List<ExerciseListInfoRes> infoResList;

    /**
     * Builds the request only on the first call, with variety 2. Later calls are ignored, even
     * with a different groupID.
     */
    public void initRes(String groupID){
        if (travelRequestInfo == null){
            travelRequestInfo = new SearchExerciseListReq();
            travelRequestInfo.setVariety(2);
            travelRequestInfo.setGroupIDExtend(groupID);
        }
    }

    /**
     * A load-more call advances the page index, so the pages go 0, 1, 2. A refresh resets it to 0.
     * The callback receives the same flag along with the response.
     */
    public void getData(boolean isLoadData){
        if (isLoadData){
            travelRequestInfo.setPageIndex(travelRequestInfo.getPageIndex() + 1);
        }else {
            travelRequestInfo.setPageIndex(0);
        }
        HttpPost.postJson(this, "https://api.service.example/v17/Activity/GetList", GsonUtils.toJson3(travelRequestInfo), new CommunityTravelsCallback(this,isLoadData));
    }

    public List<ExerciseListInfoRes> getInfoResList() {
        return infoResList;
    }
}
