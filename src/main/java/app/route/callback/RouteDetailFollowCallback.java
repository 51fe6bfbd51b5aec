/*
 * Reports the result of a follow request on the detail screen. Success sets the view's loading
 * state to true. An error rewrites followStatus from isUserFollow() (0 when following, otherwise
 * 1), sets loading false and toasts the server message.
 */
package app.route.callback;

import com.selreria.crosscountry.route.presenter.RouteDetailPresenter;

import app.http.SimpleCallback;
import app.util.AppUtils;

public class RouteDetailFollowCallback extends SimpleCallback {
    public final RouteDetailPresenter presenter;

    public RouteDetailFollowCallback(RouteDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int errCode, String msg, Throwable e) {
        // flip the follow status back
        this.presenter.routeLineReq.followStatus = this.presenter.isUserFollow() ? 0 : 1;

        this.presenter.mView.setLoading(false);

        AppUtils.showToastText(msg);
    }

    @Override
    public void onSuccess(int status) {
        this.presenter.mView.setLoading(true);
    }
}
