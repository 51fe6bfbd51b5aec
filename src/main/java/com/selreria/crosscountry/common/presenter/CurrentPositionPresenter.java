/*
 * Loads a paged list of collected positions and removes one, reporting to a PositionListener view.
 * initData must run before doRequest or setUserID because it creates the request with page size 20
 * and sets the list endpoint. doRequest(false) starts again at page 0 and replaces the held list,
 * while doRequest(true) asks for the next page and appends to it; each call gets its own callback
 * carrying that choice and the page index it sent.
 */
package com.selreria.crosscountry.common.presenter;

import com.common.info.base.BasePagerRequest;
import com.selreria.crosscountry.bean.PositionDetailRes;
import com.selreria.crosscountry.bean.request.CollectionPositionReq;
import com.selreria.crosscountry.user.CollectType;

import common.mvp.BasePresenter;
import app.util.AppUtils;
import app.http.JsonCallback;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.ui.location.CurrentPositionSubscriber;
import app.selector.listener.PositionListener;

import java.util.ArrayList;
import java.util.List;

public class CurrentPositionPresenter extends BasePresenter<PositionListener> {
    public List<PositionDetailRes> positionListInfos;
    public BasePagerRequest request;

    public boolean isNext;
    public String requestUrl;
    public JsonCallback callback;
    public void initData(){
        request=new CollectionPositionReq(CollectType.COLLECTION_POSITION.type);
        request.setPageSize(20);
        requestUrl="https://api.app.example/v17/User/GetPositionList";
        callback = new PositionListCallback();
    }
    public void doRequest(boolean next) {
        isNext = next;
        if (next) {
            request.setPageIndex(request.getPageIndex() + 1);
        } else {
            request.setPageIndex(0);
        }
        // The callback field is only checked for being set; the request itself uses a fresh
        // callback built below.
        if (callback==null) {
            AppUtils.showToastText("初始化异常");
            return;
        }
        HttpPost.postJson(this, requestUrl, GsonUtils.toJson3(request), new PositionListCallback(next, request.getPageIndex()));
    }
    public void deleteData(int positionID) {
        CollectionPositionReq collectionPositionReq=new CollectionPositionReq();
        collectionPositionReq.setPositionID(positionID);
        HttpPost.postJson(this,"https://api.app.example/v17/User/RemovePositionFollow", GsonUtils.toJson3(collectionPositionReq),new CurrentPositionSubscriber(this));
    }

    public void setUserID(int userID) {
        request.setUserID(userID);
    }


    private class PositionListCallback extends JsonCallback<List<PositionDetailRes>> {
        private final boolean next;
        private final int pageIndex;

        PositionListCallback() { this(false, 0); }

        PositionListCallback(boolean next, int pageIndex) {
            this.next = next;
            this.pageIndex = pageIndex;
        }

        @Override
        public void onSuccess(List<PositionDetailRes> data) {
            mView.onCollectionChanged(true, next);
            if (next) {
                if (positionListInfos == null) {
                    positionListInfos = new ArrayList<>();
                }
                positionListInfos.addAll(data);
            } else {
                // On a first page the held list becomes the returned list itself, not a copy.
                positionListInfos = data;
            }
            mView.savePositions(positionListInfos);
        }

        @Override
        public void onError(int code, String message, Throwable t) {
            // Undoes the page increment only if no later request has moved the index: page 2 to 3
            // fails while the index is still 3, so it returns to 2; if a refresh has reset it to
            // 0, it stays 0.
            if (next && request.getPageIndex() == pageIndex) {
                request.setPageIndex(pageIndex - 1);
            }
            mView.onCollectionChanged(false, next);
        }
    }
}
