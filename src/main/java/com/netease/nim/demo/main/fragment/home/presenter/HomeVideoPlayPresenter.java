/*
 * Loads pages of the travels list for the video playback screen and passes each reply straight to
 * the view instead of storing it. One request object is reused: its page index goes to 0 on
 * refresh, up by one on load-more, and back down when a load-more fails. isLoading turns
 * overlapping calls into no-ops until the pending callback runs.
 */
package com.netease.nim.demo.main.fragment.home.presenter;

import com.selreria.crosscountry.bean.HomeTravelsRes;
import com.selreria.crosscountry.bean.request.HomeTravelsListReq;
import com.netease.nim.demo.main.fragment.home.view.HomeVideoPlayView;

import common.mvp.BasePresenter;
import app.util.AppUtils;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.http.JsonCallback;

import java.util.List;

public class HomeVideoPlayPresenter extends BasePresenter<HomeVideoPlayView> {

    public HomeTravelsListReq mHomeTravelsListReq;
    public boolean isLoading = false;

    public void getVideoList(final boolean isRefresh) {
        // A call made while another is in flight is dropped, not queued.
        if (isLoading) return;
        isLoading=true;

        if (mHomeTravelsListReq == null) {
            mHomeTravelsListReq = new HomeTravelsListReq();
            mHomeTravelsListReq.setFlag(0);
        }
        mHomeTravelsListReq.resetToken();
        if (isRefresh){
            mHomeTravelsListReq.setPageIndex(0);
        } else {
            mHomeTravelsListReq.setPageIndex(mHomeTravelsListReq.getPageIndex() + 1);
        }
        HttpPost.postJson(this, "https://api.offroad.example/v17/Travels/GetList", GsonUtils.toJson3(mHomeTravelsListReq), new JsonCallback<List<HomeTravelsRes>>() {
            @Override
            public void onError(int errorCode, String errorMessage, Throwable errorException) {
                mView.loadTravelsFinish(false, isRefresh, null);
                if (!isRefresh) mHomeTravelsListReq.setPageIndex(mHomeTravelsListReq.getPageIndex() - 1);
                AppUtils.showErrorToast(errorMessage);
                isLoading=false;
            }

            @Override
            public void onSuccess(List<HomeTravelsRes> travelsResList) {
                // The view receives the reply as-is. An empty page does not step the index back.
                mView.loadTravelsFinish(true, isRefresh, travelsResList);
                isLoading=false;
            }
        });
    }
}
