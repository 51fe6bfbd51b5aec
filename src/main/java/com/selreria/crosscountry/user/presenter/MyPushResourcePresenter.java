/*
 * Requests the user's published items from the server, one page at a time, filtered by publish
 * type. init creates the reusable request object, which getData fills with the type flag and page
 * index before posting it.
 */
package com.selreria.crosscountry.user.presenter;

import com.selreria.crosscountry.bean.PushResInfo;
import com.selreria.crosscountry.bean.request.GetMyPublishReq;
import com.selreria.crosscountry.user.CollectType;

import common.mvp.BasePresenter;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.user.callback.PushResourceCallback;
import user.view.BooleanResultView;

import java.util.List;

public class MyPushResourcePresenter extends BasePresenter<BooleanResultView> {

    public GetMyPublishReq getMyPublishReq;
    public List<PushResInfo> pushResInfos;
    /**
     * Starts at 0, is reset to 0 on refresh, and goes up by one on each next-page load.
     */
    public int pageIndex;

    @Override
    public void init() {
        getMyPublishReq = new GetMyPublishReq();
    }
    public List<PushResInfo> getPushResInfos() {
        return pushResInfos;
    }

    /**
     * 获取我的发布
     * @param type 请求类型
     * @param isLoadNext true 下一页 false 刷新
     */
    public void getData(CollectType type,boolean isLoadNext){
        if (isLoadNext) {
            pageIndex++;
        }else {
            pageIndex=0;
        }
        getMyPublishReq.setFlag(type.type);
        getMyPublishReq.setPageIndex(pageIndex);
        // isLoadNext goes to the callback so it can tell an appended page from a refresh.
        HttpPost.postJson(this, "http://api.service.example/v17/User/GetMyPublish", GsonUtils.toJson(getMyPublishReq),new PushResourceCallback(this,isLoadNext));
    }

}
