package com.selreria.crosscountry.topic.presenter;

import com.selreria.crosscountry.bean.SearchTopicListRequest;
import com.selreria.crosscountry.bean.TopicListRes;

import common.mvp.BasePresenter;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.topic.presenter.TopicListCallback;
import app.topic.view.TopicListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 话题列表: pages of Topic/GetList, collected in topicListRes.
 */
public class TopicListPresenter extends BasePresenter<TopicListView> {

    public SearchTopicListRequest req = new SearchTopicListRequest();
    public List<TopicListRes> topicListRes = new ArrayList<>();
    /**
     * Set false by the callback once a page comes back short.
     */
    public boolean haveNext = true;

    /**
     * false loads page 0 again, true asks for the next page.
     */
    public void getRescueList(boolean isLoadMore) {
        if (isLoadMore) {
            req.setPageIndex(req.getPageIndex() + 1);
        } else {
            req.setPageIndex(0);
            haveNext = true;
        }
        HttpPost.postJson(this, "https://api.app.example/v17/Topic/GetList", GsonUtils.toJson3(req),
                new TopicListCallback(this, isLoadMore));
    }

    public boolean isHaveNext() {
        return haveNext;
    }

    public List<TopicListRes> getTopicListRes() {
        return topicListRes;
    }
}
