/*
 * Reloads the route list from the first page after a route action succeeds. On failure it shows
 * the server's message and tells the view that loading ended without success.
 */
package app.yard.callback;

import com.selreria.crosscountry.yard.presenter.YardNearRoutePresenter;

import app.http.SimpleCallback;
import app.util.AppUtils;

public class NearRouteRefreshSubscriber extends SimpleCallback {

    public final YardNearRoutePresenter presenter;

    public NearRouteRefreshSubscriber(YardNearRoutePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(int data) {
        presenter.firstPage();
    }

    @Override
    public void onError(int errorCode, String errorMessage, Throwable e) {
        AppUtils.showToastText(errorMessage);
        presenter.mView.onLoadingChanged(false);
    }
}
