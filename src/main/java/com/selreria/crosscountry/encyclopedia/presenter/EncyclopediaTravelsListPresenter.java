/*
 * Loads a paged list of travel entries for one topic. setData stores the topic id and the endpoint
 * type, and getRescueList posts the request as JSON to one of two endpoints, passing the reply to
 * TravelsListCallback along with the load-more flag. init must run first, because it creates the
 * request object and the result list that the other methods use.
 */
package com.selreria.crosscountry.encyclopedia.presenter;

import com.selreria.crosscountry.bean.HomeTravelsRes;
import com.selreria.crosscountry.bean.request.EncyclopediaTravelsListReq;

import app.http.GsonUtils;
import app.http.HttpPost;
import app.encyclopedia.travels.callback.TravelsListCallback;
import app.encyclopedia.view.TravelsView;
import common.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class EncyclopediaTravelsListPresenter extends BasePresenter<TravelsView> {

    public List<HomeTravelsRes> homeTravelsRes;
    public EncyclopediaTravelsListReq req;
    public boolean haveNext = true;

    public boolean isLoaded;
    public int type;//100 百科接口 其它为资讯接口

    public List<HomeTravelsRes> getHomeTravelsRes() {
        return homeTravelsRes;
    }

    /**
     * 获取游记列表
     */
    public void getRescueList(boolean isLoadMore) {
        // isLoaded is set before the request goes out, for both refresh and load more.
        isLoaded = true;
        // Load more moves on from the stored page index, for example 0 to 1 to 2. A refresh resets
        // it to 0 and sets haveNext back to true so paging can resume.
        if (isLoadMore) {
            req.setPageIndex(req.getPageIndex() + 1);
        } else {
            req.setPageIndex(0);
            haveNext = true;
        }
        // Page size is fixed at 20 for every request.
        req.setPageSize(20);
        HttpPost.postJson(this,
                type == 100 ? "http://api.offroad.example/v17/Baike/GetTravelsList":"http://api.offroad.example/v17/Infomation/GetTravelsList",
                GsonUtils.toJson3(req),
                new TravelsListCallback(this, isLoadMore));
    }

    @Override
    public void init() {
        super.init();
        req = new EncyclopediaTravelsListReq();
        homeTravelsRes = new ArrayList<>();
    }

    public boolean isHaveNext() {
        return haveNext;
    }

    public void setData(int topicId,int type) {
        this.type=type;
        req.setId(topicId);
    }
}
