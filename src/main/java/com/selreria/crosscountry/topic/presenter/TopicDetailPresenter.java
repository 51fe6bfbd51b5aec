package com.selreria.crosscountry.topic.presenter;

import android.util.SparseArray;

import com.selreria.crosscountry.bean.TopicListRes;
import com.selreria.crosscountry.bean.request.TopicDetailReq;

import common.mvp.BasePresenter;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.topic.presenter.TopicDetailCallback;
import app.topic.presenter.TopicTravelsCallback;
import app.topic.view.TopicDetailView;

import me.drakeet.multitype.Items;

/**
 * 话题详情: the topic itself (Topic/Get) and its travels in two lists, 0 newest and 1 hottest
 * (Topic/GetTravelsList with flag 0 or 1).
 */
public class TopicDetailPresenter extends BasePresenter<TopicDetailView> {

    public TopicListRes topicRes;
    public int topicId;

    /**
     * Key is the page position, which is also the flag sent with that page's requests.
     */
    public SparseArray<Items> mHomeTravelsList;
    public SparseArray<TopicDetailReq> mTravelsReqs;

    @Override
    public void init() {
        super.init();
        mHomeTravelsList = new SparseArray<>();
        mHomeTravelsList.put(0, new Items());
        mHomeTravelsList.put(1, new Items());
        mTravelsReqs = new SparseArray<>();
        mTravelsReqs.put(0, new TopicDetailReq(0, 0));
        mTravelsReqs.put(1, new TopicDetailReq(1, 0));
    }

    public void getTopicDetail(int topicId) {
        this.topicId = topicId;
        TopicDetailReq req = new TopicDetailReq(0, topicId);
        HttpPost.postJson(this, "https://api.app.example/v17/Topic/Get", GsonUtils.toJson3(req), new TopicDetailCallback(this));
    }

    /**
     * refresh starts the page at 0 again, otherwise the next page is asked for.
     */
    public void getTravelsList(boolean refresh, int position) {
        TopicDetailReq req = mTravelsReqs.get(position);
        req.resetToken();
        req.setTopicID(topicId);
        if (refresh) {
            req.setPageIndex(0);
        } else {
            req.setPageIndex(req.getPageIndex() + 1);
        }
        HttpPost.postJson(this, "https://api.offroad.example/v17/Topic/GetTravelsList", GsonUtils.toJson3(req),
                new TopicTravelsCallback(this, position, refresh, req));
    }

    public TopicListRes getTopicRes() {
        return topicRes;
    }

    public SparseArray<Items> getHomeTravelsList() {
        return mHomeTravelsList;
    }
}
