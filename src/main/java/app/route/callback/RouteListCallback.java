/*
 * Appends a fetched page of routes to RouteListPresenter.routeList and sets the view's progress
 * state. On error it steps back the page index for next-page loads and toasts the message.
 */
package app.route.callback;

import com.selreria.crosscountry.bean.Route;
import com.selreria.crosscountry.route.presenter.RouteListPresenter;

import app.http.JsonCallback;
import app.util.AppUtils;

import java.util.List;

public class RouteListCallback extends JsonCallback<List<Route>> {
    public final RouteListPresenter presenter;

    public RouteListCallback(RouteListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<Route> data) {
        this.presenter.routeList.addAll(data);
        this.presenter.mView.setProgressVisible(true);
    }

    @Override
    public void onError(int errCode, String msg, Throwable e) {
        // Only next-page loads are rolled back. For example, a failed load at page index 3 leaves
        // the index at 2.
        if (this.presenter.isNext) {
            this.presenter.request.setPageIndex(this.presenter.request.getPageIndex() - 1);
        }
        AppUtils.showToastText(msg);
        this.presenter.mView.setProgressVisible(false);
    }
}
