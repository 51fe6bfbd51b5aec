/*
 * Appends a page of nearby routes to the presenter's routeList without clearing it, so the
 * presenter must empty the list itself before a first-page load.
 */
package app.yard.callback;

import com.selreria.crosscountry.bean.Route;
import com.selreria.crosscountry.yard.presenter.YardNearRoutePresenter;

import app.http.JsonCallback;
import app.util.AppUtils;

import java.util.List;

public class NearRouteSubscriber extends JsonCallback<List<Route>> {

    public final YardNearRoutePresenter presenter;

    public NearRouteSubscriber(YardNearRoutePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<Route> data) {
        presenter.routeList.addAll(data);
        presenter.mView.onLoadingChanged(true);
    }

    @Override
    public void onError(int errorCode, String errorMessage, Throwable e) {
        AppUtils.showToastText(errorMessage);
        // Only nextPage moved the page index past 0, so a failed next page steps it back.
        if (presenter.request.getPageIndex() > 0) {
            presenter.request.setPageIndex(presenter.request.getPageIndex() - 1);
        }
        presenter.mView.onLoadingChanged(false);
    }
}
