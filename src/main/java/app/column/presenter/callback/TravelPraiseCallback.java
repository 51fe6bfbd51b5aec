/*
 * Applies the result of a praise or unpraise request to one travel entry on the column detail
 * screen. On success it stores the new status on the entry, moves the entry's praise count by one,
 * up when status is 1 and down otherwise, and then tells the view. On error it toasts the message
 * and reports failure.
 */
package app.column.presenter.callback;

import com.selreria.crosscountry.column.presenter.ColumnDetailPresenter;

import app.http.SimpleCallback;
import app.util.AppUtils;

public class TravelPraiseCallback extends SimpleCallback {

    public final int position;
    public final int status;

    public final ColumnDetailPresenter presenter;

    public TravelPraiseCallback(ColumnDetailPresenter presenter, int position, int status) {
        this.presenter = presenter;
        this.position = position;
        this.status = status;
    }

    @Override
    public void onError(int errorCode, String message, Throwable error) {
        AppUtils.showToastText(message);
        presenter.mView.showPraiseResult(false, position);
    }

    @Override
    public void onSuccess(int data) {
        // The list index is position minus one, so position 1 maps to the first entry, and
        // position must run from 1 to the list size.
        presenter.travelsDetailRes.get(position - 1).setPraiseStatus(status);
        // For example, status 1 on a count of 5 gives 6, and any other status on a count of 5
        // gives 4.
        presenter.travelsDetailRes
                .get(position - 1)
                .setPraiseCount(status == 1 ? presenter.travelsDetailRes
                        .get(position - 1).getPraiseCount() + 1 : presenter.travelsDetailRes
                        .get(position - 1).getPraiseCount() - 1);
        presenter.mView.showPraiseResult(true, position);
    }
}
