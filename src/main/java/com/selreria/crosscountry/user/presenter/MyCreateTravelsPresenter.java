/*
 * Pages through the current user's own travel notes in three independent lists keyed by a flag of
 * 0, 1 or 2. init must run first: it creates one Items list and one reusable request per flag, so
 * paging state for one flag never touches the others. getTravelsData updates that flag's request
 * and posts it. The callback gets the flag, the isNext value and the request.
 */
package com.selreria.crosscountry.user.presenter;

import android.util.SparseArray;

import com.selreria.crosscountry.bean.request.HomeTravelsListReq;

import common.mvp.BasePresenter;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.user.callback.TravelsListCallback;
import user.view.TravelsLoadView;

import me.drakeet.multitype.Items;

public class MyCreateTravelsPresenter extends BasePresenter<TravelsLoadView> {

    public SparseArray<Items> mHomeTravelsList;

    public SparseArray<Items> getHomeTravelsList() {
        return mHomeTravelsList;
    }

    public SparseArray<HomeTravelsListReq> mHomeTravelsListReqSparseArray;

    //初始化item
    @Override
    public void init() {
        super.init();
        mHomeTravelsList = new SparseArray<>();
        mHomeTravelsList.put(0, new Items());
        mHomeTravelsList.put(1, new Items());
        mHomeTravelsList.put(2, new Items());

        mHomeTravelsListReqSparseArray = new SparseArray<>();
        mHomeTravelsListReqSparseArray.put(0, new HomeTravelsListReq());
        mHomeTravelsListReqSparseArray.put(1, new HomeTravelsListReq());
        mHomeTravelsListReqSparseArray.put(2, new HomeTravelsListReq());
    }

    public void getTravelsData(boolean isNext, int flag) {
        // A flag other than 0, 1 or 2 finds no request here, and the next line then throws.
        HomeTravelsListReq req = mHomeTravelsListReqSparseArray.get(flag);
        req.resetToken();
        if (isNext) {
            req.setPageIndex(0);
        } else {
            req.setPageIndex(req.getPageIndex() + 1);
        }
        // The user whose notes are listed is the one the request itself carries as its userID.
        req.setFindID(req.getUserID());
        req.setFlag(flag);
        req.setType(0);
        HttpPost.postJson(this, "http://api.offroad.example/v17/Travels/GetUserList", GsonUtils.toJson3(req), new TravelsListCallback(this, flag,isNext, req));
    }

}
