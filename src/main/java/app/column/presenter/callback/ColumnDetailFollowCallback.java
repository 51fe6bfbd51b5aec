/*
 * Handles the reply to a follow or unfollow request on the column detail screen. On error it
 * toasts the server message and reports failure. On success it toasts by request type, where 1
 * means follow and any other value means unfollow, stores that type as the detail item's follow
 * status and reports success.
 */
package app.column.presenter.callback;

import com.selreria.crosscountry.bean.request.ColumnFollowItemReq;
import com.selreria.crosscountry.column.presenter.ColumnDetailPresenter;

import app.http.SimpleCallback;
import app.util.AppUtils;

public class ColumnDetailFollowCallback extends SimpleCallback {

    public final ColumnDetailPresenter presenter;
    public final ColumnFollowItemReq req;

    public ColumnDetailFollowCallback(ColumnDetailPresenter presenter, ColumnFollowItemReq req) {
        this.presenter = presenter;
        this.req = req;
    }

    @Override
    public void onError(int errorCode, String message, Throwable error) {
        AppUtils.showToastText(message);
        presenter.mView.showFollowResult(false);
    }

    @Override
    public void onSuccess(int data) {
        if (req.getType() == 1) {
            AppUtils.showToastText("关注成功");
        } else {
            AppUtils.showToastText("取消关注成功");
        }
        // itemRes must already hold the detail item loaded by ColumnDetailInfoCallback, or this
        // call fails on null.
        presenter.itemRes.setFollowStatus(req.getType());
        presenter.mView.showFollowResult(true);
    }
}
