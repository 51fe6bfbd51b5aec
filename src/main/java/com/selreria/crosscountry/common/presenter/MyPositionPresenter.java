/*
 * Pages through the user's collected positions and removes one, sending results to a
 * PositionListener view. initData creates the request with page size 20, the endpoint and the
 * callback marker, so it must come before doRequest, setUserID and settoken. A refresh resets the
 * page index to 0 and replaces positionListInfos; a next-page request raises the index by one and
 * appends. Each request carries its own callback holding the next flag and the index it sent.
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
import app.ui.location.MyPositionSubscriber;
import app.selector.listener.PositionListener;

import java.util.ArrayList;
import java.util.List;

public class MyPositionPresenter extends BasePresenter<PositionListener> {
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
        // Only non-null is checked; the request sends a new PositionListCallback below.
        if (callback==null) {
            AppUtils.showToastText("初始化异常");
            return;
        }
        HttpPost.postJson(this, requestUrl, GsonUtils.toJson3(request), new PositionListCallback(next, request.getPageIndex()));
    }
    public void deleteData(int positionID) {
        CollectionPositionReq collectionPositionReq=new CollectionPositionReq();
        collectionPositionReq.setPositionID(positionID);
        HttpPost.postJson(this,"https://api.app.example/v17/User/RemovePositionFollow", GsonUtils.toJson3(collectionPositionReq),new MyPositionSubscriber(this));
    }

    public void setUserID(int userID) {
        request.setUserID(userID);
    }

    /**
     * Sets the token on the shared request, so it goes out with every later page request.
     */
    public void settoken(String token) { request.setToken(token); }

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
                positionListInfos = data;
            }
            // The view gets the whole accumulated list each time, not just the new page.
            mView.savePositions(positionListInfos);
        }

        @Override
        public void onError(int code, String message, Throwable t) {
            // Rolls back a failed next page only while the index still equals the one sent, e.g.
            // page 4 failing with the index still at 4 goes back to 3, but a newer request's index
            // is left alone.
            if (next && request.getPageIndex() == pageIndex) {
                request.setPageIndex(pageIndex - 1);
            }
            mView.onCollectionChanged(false, next);
        }
    }
}
