/*
 * Handles one page of a column's item list for ColumnListPresenter, either a first load or a
 * load-more page. It keeps the presenter's item list, page index and haveNext flag in step with
 * the reply, then tells the view whether data arrived and which kind of load it was.
 */
package app.column.presenter.callback;

import com.selreria.crosscountry.bean.ColumnItemListRes;
import com.selreria.crosscountry.column.presenter.ColumnListPresenter;

import java.util.List;

import app.http.JsonCallback;

public class ColumnItemListCallback extends JsonCallback<List<ColumnItemListRes>> {

    public final ColumnListPresenter presenter;
    public final boolean isLoadMore;

    public ColumnItemListCallback(ColumnListPresenter presenter, boolean isLoadMore) {
        this.presenter = presenter;
        this.isLoadMore = isLoadMore;
    }

    @Override
    public void onError(int errorCode, String message, Throwable error) {
        // The page index steps back by one, so a failed request for page 3 leaves the index at 2.
        presenter.req.setPageIndex(presenter.req.getPageIndex() - 1);
        presenter.mView.showItemList(false, isLoadMore);
    }

    @Override
    public void onSuccess(List<ColumnItemListRes> list) {
        if (list == null) {
            presenter.mView.showItemList(false, isLoadMore);
            return;
        }
        // A short page ends paging. With a page size of 10, a reply of 7 items clears haveNext,
        // while a reply of exactly 10 leaves it set.
        if (list.size() < presenter.req.getPageSize()) {
            presenter.haveNext = false;
        }
        if (isLoadMore) {
            presenter.columnItemListRes.addAll(list);
        } else {
            // The old list is emptied in place and then replaced by the received list, which later
            // load-more pages append to.
            presenter.columnItemListRes.clear();
            presenter.columnItemListRes = list;
        }
        presenter.mView.showItemList(true, isLoadMore);
    }
}
