/*
 * Handles one page of travel entries for the column detail screen. On error it toasts the message
 * and gives showTravels a failure with no list and the requested page index. On success it clears
 * haveNext when the page is short and passes the list and page index to showTravels, without
 * storing the list in the presenter.
 */
package app.column.presenter.callback;

import com.selreria.crosscountry.bean.ColumnTravelsDetailRes;
import com.selreria.crosscountry.bean.request.ColumnTravelsListReq;
import com.selreria.crosscountry.column.presenter.ColumnDetailPresenter;

import java.util.List;

import app.http.JsonCallback;
import app.util.AppUtils;

public class ColumnTravelsCallback extends JsonCallback<List<ColumnTravelsDetailRes>> {

    public final ColumnDetailPresenter presenter;
    public final ColumnTravelsListReq req;

    public ColumnTravelsCallback(ColumnDetailPresenter presenter, ColumnTravelsListReq req) {
        this.presenter = presenter;
        this.req = req;
    }

    @Override
    public void onError(int errorCode, String message, Throwable error) {
        AppUtils.showToastText(message);
        presenter.mView.showTravels(false, null, req.getPageIndex());
    }

    @Override
    public void onSuccess(List<ColumnTravelsDetailRes> columnTravelsDetailRes) {
        // A null reply goes through showItemResult(false) rather than showTravels, so in this case
        // the view gets no page index.
        if (columnTravelsDetailRes == null) {
            presenter.mView.showItemResult(false);
            return;
        }
        // With a page size of 20, a reply of 12 entries clears haveNext, while a reply of 20
        // leaves it set.
        if (columnTravelsDetailRes.size() < req.getPageSize()) {
            presenter.haveNext = false;
        }
        presenter.mView.showTravels(true, columnTravelsDetailRes, req.getPageIndex());
    }
}
