/*
 * Loads a user's fan list or liked-user list page by page and sends like actions, with results
 * handled by callbacks that receive this presenter.
 */
package com.selreria.crosscountry.user.presenter;

import com.selreria.crosscountry.bean.FansListRes;
import com.selreria.crosscountry.bean.request.FansLikeReq;
import com.selreria.crosscountry.bean.request.GetFansListReq;

import common.mvp.BasePresenter;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.user.callback.FansListCallback;
import app.user.callback.PositionActionCallback;
import user.view.FansListView;

import java.util.ArrayList;
import java.util.List;

//粉丝列表
public class FansListInfoPresenter extends BasePresenter<FansListView> {


    /**
     * actionType is only passed through to the callback along with this presenter.
     */
    public void isLike(FansLikeReq fansLikeReq, int actionType) {
        HttpPost.postJson(this, "http://api.offroad.example/v17/Fans/Like", GsonUtils.toJson3(fansLikeReq), new PositionActionCallback(this, actionType));
    }

    public List<FansListRes> fansListRes;
    @Override
    public void init() {
        super.init();

        fansListRes = new ArrayList<>();
    }

    //请求数据
    public void getData(int userId, int pageIndex, int type) {
        GetFansListReq getFansListReq = new GetFansListReq();

        getFansListReq.setFindID(userId);
        getFansListReq.setPageIndex(pageIndex);
        // type 0 selects the fans endpoint and any other value selects the likes endpoint;
        // pageIndex is handed to the callback as well as sent in the request.
        HttpPost.postJson(this, type == 0 ? "http://api.offroad.example/v17/Fans/ListFans" : "http://api.offroad.example/v17/Fans/ListLikes", GsonUtils.toJson3(getFansListReq), new FansListCallback(this,pageIndex));
    }


}
