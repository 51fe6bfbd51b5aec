/*
 * Sends column detail requests for a ColumnDetailView and keeps the state that the view reads
 * back: the column item, the accumulated travels list and whether another page exists. Each method
 * serializes its request to JSON and posts it with a callback object that is given this presenter.
 * init must run before any travels result is handled, because init creates the list.
 */
package com.selreria.crosscountry.column.presenter;

import com.selreria.crosscountry.bean.ColumnItemListRes;
import com.selreria.crosscountry.bean.ColumnTravelsDetailRes;
import com.selreria.crosscountry.bean.request.ColumnFollowItemReq;
import com.selreria.crosscountry.bean.request.ColumnTravelsListReq;
import com.selreria.crosscountry.bean.request.TravelsFollowReq;

import common.mvp.BasePresenter;
import app.column.presenter.callback.ColumnDetailFollowCallback;
import app.column.presenter.callback.TravelPraiseCallback;
import app.column.presenter.callback.ColumnDetailInfoCallback;
import app.column.presenter.callback.ColumnTravelsCallback;
import app.column.view.ColumnDetailView;
import app.http.HttpPost;
import app.http.GsonUtils;

import java.util.ArrayList;
import java.util.List;

public class ColumnDetailPresenter extends BasePresenter<ColumnDetailView> {

    /**
     * Not assigned in this class, so it stays null until something outside sets it.
     */
    public ColumnItemListRes itemRes;
    public List<ColumnTravelsDetailRes> travelsDetailRes;
    /**
     * Set to true before every travels request. Only code outside this class can make it false,
     * which stops the activity's load-more paging.
     */
    public boolean haveNext = true;

    @Override
    public void init() {
        super.init();
        travelsDetailRes = new ArrayList<>();
    }

    public void setColumnDetail(ColumnFollowItemReq req) {
        HttpPost.postJson(this, "https://api.app.example/v17/Column/GetItem", GsonUtils.toJson3(req), new ColumnDetailInfoCallback(this));
    }

    public void followItem(ColumnFollowItemReq req) {
        HttpPost.postJson(this, "https://api.app.example/v17/Column/FollowItem", GsonUtils.toJson3(req), new ColumnDetailFollowCallback(this, req));
    }

    /**
     * The caller sets the page index and type on req; this method sends them unchanged.
     */
    public void setColumnTravels(ColumnTravelsListReq req) {
        haveNext = true;
        HttpPost.postJson(this, "https://api.app.example/v17/Column/GetListTravels", GsonUtils.toJson3(req), new ColumnTravelsCallback(this, req));
    }


    public void praise(int travelsId, int type, int adapterPosition) {
        TravelsFollowReq req = new TravelsFollowReq();
        req.setTravelsID(travelsId);
        req.setType(type);
        // The callback receives the row position and the requested type along with this presenter.
        HttpPost.postJson(this, "https://api.app.example/v17/Travels/AddPraise", GsonUtils.toJson3(req), new TravelPraiseCallback(this, adapterPosition, type));


    }

    public boolean isHaveNext() {
        return haveNext;
    }

    public List<ColumnTravelsDetailRes> getTravelsDetailRes() {
        return travelsDetailRes;
    }

    public ColumnItemListRes getItemRes() {
        return itemRes;
    }
}
