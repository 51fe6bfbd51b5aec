/*
 * Delivers the fetched route line to RouteDetailPresenter. On success the presenter keeps it and
 * the view shows it. On error the message is toasted and the view gets false with null.
 */
package app.route.callback;

import com.selreria.crosscountry.bean.request.RouteLineReq;
import com.selreria.crosscountry.route.presenter.RouteDetailPresenter;

import app.http.JsonCallback;
import app.util.AppUtils;

public class RouteDetailLineCallback extends JsonCallback<RouteLineReq> {
    public final RouteDetailPresenter presenter;

    public RouteDetailLineCallback(RouteDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(RouteLineReq data) {
        // The line is stored on the presenter first, so view code reading the presenter during
        // showRouteLine sees the new line.
        this.presenter.setRouteLineReq(data);
        this.presenter.mView.showRouteLine(true, data);
    }

    @Override
    public void onError(int errCode, String msg, Throwable e) {
        AppUtils.showToastText(msg);
        this.presenter.mView.showRouteLine(false, null);
    }
}
