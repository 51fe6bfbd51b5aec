/*
 * Loads the current user's help requests page by page and removes one by list position, posting
 * each request with a callback that handles the reply.
 */
package com.selreria.crosscountry.seek_help.presenter;

import com.selreria.crosscountry.bean.HelpListRes;
import com.selreria.crosscountry.bean.request.HelpDeleteRequest;
import com.selreria.crosscountry.bean.request.HelpListReq;

import common.mvp.BasePresenter;
import app.http.GsonUtils;
import app.http.HttpPost;
import rescue.presenter.callback.HelpListCallback;
import rescue.presenter.callback.HelpApplyCallback;
import garrevel.view.PagingView;

import java.util.List;

public class GarreVelListPresenter extends BasePresenter<PagingView> {
    public HelpListReq req;
    public List<HelpListRes> listResList;

    public List<HelpListRes> getListResList() {
        return listResList;
    }

    @Override
    public void init() {
        req = new HelpListReq();
    }

    /**
     * isAdd advances the page index by one; otherwise it resets to 0. The type is set on every
     * call, and isAdd is passed on to HelpListCallback.
     */
    public void getHelpList(int type, boolean isAdd) {
        if (req == null) {
            req = new HelpListReq();
        }
        if (isAdd) {
            req.setPageIndex(req.getPageIndex() + 1);
        } else {
            req.setPageIndex(0);
        }
        req.setType(type);
        HttpPost.postJson(this, "https://api.app.example/v17/Help/GetListByUser", GsonUtils.toJson3(req),
                new HelpListCallback(this, isAdd));
    }

    /**
     * Reads the help id at position from listResList, so it throws if the list is null or position
     * is out of range; the position also goes to HelpApplyCallback.
     */
    public void removeHelp(int position) {
        HelpDeleteRequest req = new HelpDeleteRequest();
        req.helpID = listResList.get(position).getHelpID();
        HttpPost.postJson(this, "https://api.app.example/v17/Help/Remove", GsonUtils.toJson3(req),
                new HelpApplyCallback(this, position));
    }
}
