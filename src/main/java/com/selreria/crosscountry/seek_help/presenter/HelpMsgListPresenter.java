/*
 * Loads the help message list with one request object reused across calls. init must run first,
 * because it builds that request and fixes its type to the partake-help message category.
 * getMsgList then posts the request and hands the reply, with the refresh flag, to the list
 * callback.
 */
package com.selreria.crosscountry.seek_help.presenter;

import com.selreria.crosscountry.bean.HelpListRes;
import com.selreria.crosscountry.bean.request.HelpListReq;
import com.selreria.crosscountry.user.CollectType;

import common.mvp.BasePresenter;
import rescue.presenter.callback.HelpMsgListCallback;
import garrevel.view.ResultView;
import app.http.GsonUtils;
import app.http.HttpPost;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 救援消息列表
 */

public class HelpMsgListPresenter extends BasePresenter<ResultView> {

    public HelpListReq req;
    public List<HelpListRes> helpMsgListRes = new ArrayList<>();

    public List<HelpListRes> getHelpListRes() {
        return helpMsgListRes;
    }

    @Override
    public void init() {
        req = new HelpListReq();
        req.setType(CollectType.MSG_PARTAKE_HELP.type);
    }

    public void getMsgList(final boolean isRefresh) {
        // A non-refresh call starts over at page 0, while a refresh call sends whatever page index
        // the request already holds.
        if (!isRefresh) {
            req.setPageIndex(0);
        }
        HttpPost.postJson(this,"https://api.service.example/v17/Message/GetHelpList",
                GsonUtils.toJson3(req),
                new HelpMsgListCallback(this, isRefresh));
    }


}
