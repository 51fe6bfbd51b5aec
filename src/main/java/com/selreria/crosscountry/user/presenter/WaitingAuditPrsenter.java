/*
 * Loads the current user's created items that are still awaiting audit, one page at a time, and
 * opens the detail of a tapped item. initData chooses the request type and the list callback, and
 * must run before doRequest, which reads and writes the shared req. The inner callbacks read the
 * isNext flag stored by doRequest to decide whether to append to or replace the cached list before
 * pushing it to the view.
 */
package com.selreria.crosscountry.user.presenter;

import app.http.GsonUtils;
import app.http.HttpPost;
import app.http.JsonCallback;
import app.user.callback.WaitingAuditExerciseCallback;
import app.user.callback.WaitingAuditTravelsCallback;
import app.user.callback.WaitingAuditYardCallback;
import user.view.CreateDataView;
import common.mvp.BasePresenter;
import app.util.AppUtils;
import com.selreria.crosscountry.bean.ExerciseListInfoRes;
import com.selreria.crosscountry.bean.YardListInfo;
import com.selreria.crosscountry.bean.request.ExerciseDetailsReq;
import com.selreria.crosscountry.bean.request.GetAuditingListReq;
import com.selreria.crosscountry.user.CollectType;

import java.util.ArrayList;
import java.util.List;

public class WaitingAuditPrsenter extends BasePresenter<CreateDataView> {
    /**
     * Reused across calls, so its page index carries the paging position from one doRequest to the
     * next.
     */
    public GetAuditingListReq req;
    /**
     * Mode of the latest doRequest; callbacks read it when their response arrives, so a newer call
     * made before an older one returns changes how that older response is merged.
     */
    public boolean isNext;
    public List<ExerciseListInfoRes> infoResList;
    public List<YardListInfo> yardListInfos;
    public JsonCallback callback;

    public void initData(CollectType type) {
        req = new GetAuditingListReq();
        // Auditing 0 is sent for every type; only the type code and the callback differ.
        req.setAuditing(0);
        // Travels and exercises (codes 2 and 0) both parse into ExerciseListInfoRes lists, while
        // yards (code 1) use the yard list callback.
        switch (type) {
            case TRAVELS_CREATED:
                req.setType(2);
                callback = new ExerciseListCallback();
                break;
            case EXERCISE_CREATED:
                req.setType(0);
                callback = new ExerciseListCallback();
                break;
            case YARD_CREATED:
                req.setType(1);
                callback = new YardListCallback();
                break;
        }
    }

    public void doRequest(boolean isNext) {
        this.isNext = isNext;

        // Load-more advances one page and refresh restarts at page 0; after pages 0 and 1 have
        // loaded, a next call requests page 2.
        if (isNext) {
            req.setPageIndex(req.getPageIndex() + 1);
        } else {
            req.setPageIndex(0);
        }

        // A null callback means initData was not given a handled type, so the user gets a toast
        // and nothing is sent.
        if (callback == null) {
            AppUtils.showToastText("初始化异常");
        } else {
            HttpPost.postJson(this, "https://api.offroad.example/v17/User/GetAuditingList", GsonUtils.toJson3(req), callback);
        }
    }

    public void onYardItemClick(int yardId) {

        // This local req shadows the paging field, so opening a detail leaves the list's page
        // index untouched.
        ExerciseDetailsReq req = new ExerciseDetailsReq(yardId);
        HttpPost.postJson(this, "https://api.offroad.example/v17/Place/GetInfo", GsonUtils.toJson3(req), new WaitingAuditYardCallback(this));
    }

    public void onExerciseItemClick(int activityId) {
        ExerciseDetailsReq req = new ExerciseDetailsReq(activityId);
        HttpPost.postJson(this, "https://api.offroad.example/v17/Activity/GetInfo", GsonUtils.toJson3(req), new WaitingAuditExerciseCallback(this));
    }

    public void onTravelsItemClick(int travelsId) {
        ExerciseDetailsReq req = new ExerciseDetailsReq(travelsId);
        HttpPost.postJson(this, "https://api.offroad.example/v17/Travels/GetInfo", GsonUtils.toJson3(req), new WaitingAuditTravelsCallback(this));
    }

    private class ExerciseListCallback extends JsonCallback<List<ExerciseListInfoRes>> {
        @Override
        public void onError(int code, String info, Throwable throwable) {
            // Rolls back the page advanced in doRequest so the next load-more asks for the same
            // page again: if page 2 fails, the index returns to 1.
            if (isNext) req.setPageIndex(req.getPageIndex() - 1);
            mView.setCreateResult(false, isNext);
        }

        @Override
        public void onSuccess(List<ExerciseListInfoRes> content) {
            mView.setCreateResult(true, isNext);
            // Load-more appends to the cached list, creating it if no refresh has run; a refresh
            // replaces the cache with the response list itself.
            if (isNext) {
                if (infoResList == null) infoResList = new ArrayList<>();
                infoResList.addAll(content);
            } else {
                infoResList = content;
            }
            mView.showExerciseList(infoResList);
        }
    }

    /**
     * Follows the same paging and merge rules as ExerciseListCallback, applied to the yard cache
     * and showYardList.
     */
    private class YardListCallback extends JsonCallback<List<YardListInfo>> {
        @Override
        public void onError(int code, String info, Throwable throwable) {
            if (isNext) req.setPageIndex(req.getPageIndex() - 1);
            mView.setCreateResult(false, isNext);
        }

        @Override
        public void onSuccess(List<YardListInfo> content) {
            mView.setCreateResult(true, isNext);
            if (isNext) {
                if (yardListInfos == null) yardListInfos = new ArrayList<>();
                yardListInfos.addAll(content);
            } else {
                yardListInfos = content;
            }
            mView.showYardList(yardListInfos);
        }
    }

    /**
     * Both getters return the live cached lists, so callers see later appends and get null before
     * the first success.
     */
    public List<ExerciseListInfoRes> getInfoResList() {
        return infoResList;
    }

    public List<YardListInfo> getYardListInfos() {
        return yardListInfos;
    }
}
