/*
 * Loads the user's feedback list from the server one page at a time, 20 entries per page. init
 * must run before getData, because getData uses the request object that init creates. The callback
 * is told whether the response is a next page or a refresh.
 */
package com.selreria.crosscountry.user.presenter;

import com.common.info.base.BasePagerRequest;
import com.selreria.crosscountry.bean.FeedbackListBean;

import common.mvp.BasePresenter;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.user.callback.FeedbackListCallback;
import user.view.ToggleResultView;

import java.util.ArrayList;
import java.util.List;

public class MyFeedbackPresenter extends BasePresenter<ToggleResultView>{
    public BasePagerRequest request;
    public List<FeedbackListBean> listBeans;
    public int pageIndex;
    public MyFeedbackPresenter() {
        super();
    }

    @Override
    public void init() {
        request = new BasePagerRequest();
        request.setPageSize(20);
    }

    /**
     * A refresh replaces the list and restarts at page 0. A next-page load keeps the list and
     * moves the index up by one, so refresh, next, next asks for pages 0, 1, 2.
     */
    public void getData(boolean isLodeNext) {
        if (isLodeNext) {
            if (listBeans == null)
                listBeans = new ArrayList<>();
            pageIndex++;
        }else {
            listBeans = new ArrayList<>();
            pageIndex = 0;
        }
        request.setPageIndex(pageIndex);
        HttpPost.postJson(this,"http://api.service.example/v17/User/GetFeedBackList", GsonUtils.toJson(request),new FeedbackListCallback(this,isLodeNext));
    }

    public List<FeedbackListBean> getListBeans() {
        return listBeans;
    }
}
