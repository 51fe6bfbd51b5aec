/*
 * Handles the reply to a follow or unfollow request made from one row of the column item list, and
 * the row is identified by position. On error it toasts the message and reports failure for that
 * row. On success it reports success, records the request type as that row's follow status and
 * toasts a follow or unfollow message.
 */
package app.column.presenter.callback;

import com.selreria.crosscountry.bean.request.ColumnFollowItemReq;
import com.selreria.crosscountry.column.presenter.ColumnListPresenter;

import app.http.SimpleCallback;
import app.util.AppUtils;

public class ColumnListFollowCallback extends SimpleCallback {

    public final ColumnListPresenter presenter;
    public final int position;
    public final ColumnFollowItemReq req;

    public ColumnListFollowCallback(ColumnListPresenter presenter, int position, ColumnFollowItemReq req) {
        this.presenter = presenter;
        this.position = position;
        this.req = req;
    }

    @Override
    public void onError(int errorCode, String message, Throwable error) {
        AppUtils.showToastText(message);
        presenter.mView.showFollowResult(false, position);
    }

    @Override
    public void onSuccess(int data) {
        // The view is told before the status is stored, so anything it reads from this item at
        // that moment still holds the old status.
        presenter.mView.showFollowResult(true, position);
        // position must be a valid index into columnItemListRes.
        presenter.columnItemListRes.get(position).setFollowStatus(req.getType());
        if (req.getType() == 1) {
            AppUtils.showToastText("关注成功");
        } else {
            AppUtils.showToastText("取消关注成功");
        }
    }
}
