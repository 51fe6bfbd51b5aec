/*
 * Applies a yard list page to the presenter and reports it to the view with tag-state flags.
 */
package app.yard.callback;

import com.selreria.crosscountry.bean.YardListInfo;
import com.selreria.crosscountry.yard.presenter.YardListPresenter;

import app.http.JsonCallback;

import java.util.ArrayList;
import java.util.List;

public class YardListSubscriber extends JsonCallback<List<YardListInfo>> {

    public final YardListPresenter listPresenter;
    public final boolean refresh;

    public YardListSubscriber(YardListPresenter listPresenter, boolean refresh) {
        this.listPresenter = listPresenter;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(List<YardListInfo> yardListInfos) {
        if (listPresenter.mYardList == null) {
            listPresenter.mYardList = new ArrayList<>();
        }
        // A short page ends paging: with a page size of 10, a reply of 7 items sets haveNext to
        // false. This code never sets it back to true.
        if (yardListInfos.size() < listPresenter.mRequestYarListInfo.getPageSize()) { // 没有数据 取消加载更多
            listPresenter.haveNext = false;
        }
        // With refresh true the page is appended. With refresh false mYardList becomes the
        // returned list itself.
        if (refresh) {
            listPresenter.mYardList.addAll(yardListInfos);
        } else {
            listPresenter.mYardList = yardListInfos;
        }
        listPresenter.mView.onTagStateChanged(true, refresh);
        listPresenter.mView.onTagSelected(256);
    }

    @Override
    public void onError(int errorCode, String errorMessage, Throwable e) {
        // A failed refresh load steps the page index back by one, so the same page is requested
        // again next time.
        if (refresh)
            listPresenter.mRequestYarListInfo.setPageIndex(listPresenter.mRequestYarListInfo.getPageIndex() - 1);
        listPresenter.mView.onTagStateChanged(false, refresh);
        listPresenter.mView.onTagSelected(1048576);
    }
}
