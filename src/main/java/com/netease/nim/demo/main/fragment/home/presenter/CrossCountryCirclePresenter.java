/*
 * Backs a home screen with paged travel lists: three independent lists, keyed 0, 1 and 2, each
 * have their own request object and result list, held in parallel SparseArrays. init creates both
 * arrays and then issues a refresh for each key. Each load reuses that key's request, moves its
 * page index and posts it as JSON through HttpClient. The callback fills the matching list and
 * reports to the view through onLoadTravelsFinish. The page index is rolled back whenever a
 * load-more returns nothing or fails, so the next attempt asks for the same page again.
 */
package com.netease.nim.demo.main.fragment.home.presenter;

import android.util.SparseArray;

import com.common.ToastUtil;
import com.common.info.base.BasePagerRequest;
import app.http.JsonCallback;
import com.http.HttpClient;
import com.http.JsonUtil;
import com.selreria.crosscountry.bean.HomeTravelsRes;
import com.selreria.crosscountry.bean.TopicListRes;
import com.selreria.crosscountry.bean.request.HomeTravelsListReq;
import common.mvp.BasePresenter;
import com.netease.nim.demo.main.fragment.home.view.ICrossCountryCircleView;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;

public class CrossCountryCirclePresenter extends BasePresenter<ICrossCountryCircleView>{

    public Items mFollowTravelsItems = new Items();
    public Items mTopicItems = new Items();
    public List<TopicListRes> mTopicList = new ArrayList<>();
    private HomeTravelsListReq mFollowTravelsReq;
    private BasePagerRequest mTopicListReq;
    /**
     * Request state per list key; the same object is reused across loads, so its page index
     * persists between calls.
     */
    private SparseArray<HomeTravelsListReq> mHomeTravelsListReqSparseArray;
    /**
     * Accumulated results per key, read by the view; a refresh replaces the content and a
     * load-more appends to it.
     */
    public SparseArray<List<HomeTravelsRes>> mHomeTravelsList;

    @Override
    protected void init() {
        super.init();
        mHomeTravelsList = new SparseArray<>();
        mHomeTravelsList.put(0, new ArrayList<>());
        mHomeTravelsList.put(1, new ArrayList<>());
        mHomeTravelsList.put(2, new ArrayList<>());
        mHomeTravelsListReqSparseArray = new SparseArray<>();
        mHomeTravelsListReqSparseArray.put(0, new HomeTravelsListReq());
        mHomeTravelsListReqSparseArray.put(1, new HomeTravelsListReq());
        mHomeTravelsListReqSparseArray.put(2, new HomeTravelsListReq());
        // These calls need both SparseArrays already filled, because getTravelsData looks entries
        // up by key.
        getTravelsData(true, 0);
        getTravelsData(true, 1);
        getTravelsData(true, 2);
        mFollowTravelsReq = new HomeTravelsListReq();
        mTopicListReq = new BasePagerRequest();
    }

    /**
     * Loads a page of travels for the list with the given flag; a refresh starts again at page 0.
     */
    public void getTravelsData(boolean isRefresh, final int flag) {
        // flag must be 0, 1 or 2, since no other key has a request here. Example: a refresh sends
        // page 0 and a load-more then sends page 1; if that page comes back empty, the callback
        // returns the index to 0.
        final HomeTravelsListReq req = mHomeTravelsListReqSparseArray.get(flag);
        req.resetToken();
        if (isRefresh) {
            req.setPageIndex(0);
        } else {
            req.setPageIndex(req.getPageIndex() + 1);
        }
        req.setFlag(flag);
        HttpClient.request(this, "http://api.travel-app.example/v10/Common/GetHomeTravelsList", JsonUtil.toJson(req), new JsonCallback<List<HomeTravelsRes>>() {
            @Override
            public void onSuccess(List<HomeTravelsRes> data) {
                if (null != data && data.size() != 0) {
                    List<HomeTravelsRes> list = mHomeTravelsList.get(flag);
                    if (isRefresh) list.clear();
                    else if (data.isEmpty()) req.setPageIndex(req.getPageIndex() - 1);
                    list.addAll(data);
                    mView.onLoadTravelsFinish(true, isRefresh,flag, data.size());
                } else {
                    // an empty page when loading more must not advance the page index
                    if (!isRefresh) req.setPageIndex(req.getPageIndex() - 1);
                    mView.onLoadTravelsFinish(true, isRefresh,flag, 0);
                }
            }

            @Override
            public void onError(int code, String msg, Throwable e) {
                if (!isRefresh) req.setPageIndex(req.getPageIndex() - 1);
                ToastUtil.show((CharSequence) msg);
                // Failure is reported with isRefresh false and size 0 for both kinds of load.
                mView.onLoadTravelsFinish(false, false,flag, 0);
            }
        });
    }
}
