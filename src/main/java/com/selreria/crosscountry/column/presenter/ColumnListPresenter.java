/*
 * Loads the list of columns and the paged items of one column, and sends follow toggles, for a
 * ColumnListView. The request object is kept across calls, so paging continues from its last page
 * index. The item list and the next-page flag live here for the view to read. init must be called
 * first, because it creates both lists and the request.
 */
package com.selreria.crosscountry.column.presenter;

import com.selreria.crosscountry.bean.ColumnItemListRes;
import com.selreria.crosscountry.bean.ColumnListInfoRes;
import com.selreria.crosscountry.bean.request.ColumnFollowItemReq;
import com.selreria.crosscountry.bean.request.ColumnGetListItemReq;

import common.mvp.BasePresenter;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.column.presenter.callback.ColumnListCallback;
import app.column.presenter.callback.ColumnItemListCallback;
import app.column.presenter.callback.ColumnListFollowCallback;
import app.column.view.ColumnListView;

import java.util.ArrayList;
import java.util.List;

public class ColumnListPresenter extends BasePresenter<ColumnListView> {

    public List<ColumnListInfoRes> columnListInfoRes;

    /**
     * A single request shared by every item-list call, so its page index and token persist between
     * calls.
     */
    public ColumnGetListItemReq req;

    public List<ColumnItemListRes> getColumnItemListRes() {
        return columnItemListRes;
    }

    public void setColumnItemListRes(List<ColumnItemListRes> columnItemListRes) {
        this.columnItemListRes = columnItemListRes;
    }

    public List<ColumnItemListRes> columnItemListRes;

    public boolean haveNext = true;

    @Override
    public void init() {
        super.init();
        columnListInfoRes = new ArrayList<>();
        req = new ColumnGetListItemReq();
        columnItemListRes = new ArrayList<>();
    }

    public void setColumnList() {
        // This request is posted with an empty body.
        HttpPost.postJson(this, "https://api.app.example/v17/Column/GetList", "", new ColumnListCallback(this));

    }

    /**
     * With haveLoadMore true, the page advances: after page 2 the next call asks for page 3. With
     * false, paging restarts at page 0 and the token is reset. The column id is overwritten on
     * every call, so a caller switching columns must pass false to start at page 0.
     */
    public void setColumnItemList(boolean haveLoadMore, int id) {
        req.setColumnID(id);
        if (haveLoadMore) {
            req.setPageIndex(req.getPageIndex() + 1);
        } else {
            req.setPageIndex(0);
            req.resetToken();
        }
        haveNext = true;
        // The callback is told whether this call was a load-more.
        HttpPost.postJson(this, "https://api.app.example/v17/Column/GetListItem", GsonUtils.toJson3(req), new ColumnItemListCallback(this, haveLoadMore));

    }


    public void followItem(ColumnFollowItemReq req, int adapterPosition) {
        // The row position goes to the callback together with the follow request.
        HttpPost.postJson(this, "https://api.app.example/v17/Column/FollowItem", GsonUtils.toJson3(req), new ColumnListFollowCallback(this, adapterPosition, req));
    }

    public List<ColumnListInfoRes> getColumnListInfoRes() {
        return columnListInfoRes;
    }

    public boolean isHaveNext() {
        return haveNext;
    }

}
