/*
 * Receives a column's detail item. On success it stores the item in the presenter's itemRes, where
 * follow replies later update its status, and tells the view. On error it toasts the message and
 * reports failure.
 */
package app.column.presenter.callback;

import com.selreria.crosscountry.bean.ColumnItemListRes;
import com.selreria.crosscountry.column.presenter.ColumnDetailPresenter;

import app.http.JsonCallback;
import app.util.AppUtils;

public class ColumnDetailInfoCallback extends JsonCallback<ColumnItemListRes> {

    public final ColumnDetailPresenter presenter;

    public ColumnDetailInfoCallback(ColumnDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ColumnItemListRes columnItemListRes) {
        // The assignment comes before the view is notified, so presenter.itemRes already holds the
        // new item when showItemResult(true) runs.
        presenter.itemRes = columnItemListRes;
        presenter.mView.showItemResult(true);
    }

    @Override
    public void onError(int errorCode, String message, Throwable error) {
        AppUtils.showToastText(message);
        presenter.mView.showItemResult(false);
    }
}
