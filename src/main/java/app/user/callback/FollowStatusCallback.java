/*
 * Handles a follow-state change for one column row. Success reports through setPageResult and then
 * stores the requested type as that row's follow status in columnItemListRes. Failure shows the
 * server message as a toast and reports false without touching the list.
 */
package app.user.callback;

import app.http.SimpleCallback;
import app.util.AppUtils;
import com.selreria.crosscountry.bean.request.ColumnFollowItemReq;
import com.selreria.crosscountry.user.presenter.MyFollowPresenter;

/**
 * @describle 专栏关注状态回调
 */
public class FollowStatusCallback extends SimpleCallback {

    public final MyFollowPresenter presenter;
    public final int position;
    public final ColumnFollowItemReq request ;

    public FollowStatusCallback(MyFollowPresenter presenter, int position, ColumnFollowItemReq request) {
        this.presenter = presenter;
        this.position = position;
        this.request = request;
    }

    @Override
    public void onSuccess(int code) {
        presenter.mView.setPageResult(true,position);
        // The new status is taken from the request, not the response, and is set after the view is
        // notified. position must still index the list at that point.
        presenter.columnItemListRes.get(position).setFollowStatus(request.getType());
    }

    @Override
    public void onError(int code, String msg, Throwable throwable) {
        AppUtils.showToastText(msg);
        presenter.mView.setPageResult(false,position);
    }
}
