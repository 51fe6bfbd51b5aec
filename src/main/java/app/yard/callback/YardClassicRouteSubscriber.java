/*
 * Stores loaded classic routes on the presenter and reports the outcome to the view.
 */
package app.yard.callback;

import com.selreria.crosscountry.bean.YardClassicRouteInfo;
import com.selreria.crosscountry.yard.presenter.YardClassicRoutePresenter;

import app.http.JsonCallback;

import java.util.List;

public class YardClassicRouteSubscriber extends JsonCallback<List<YardClassicRouteInfo>> {
    public final YardClassicRoutePresenter presenter;

    public YardClassicRouteSubscriber(YardClassicRoutePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<YardClassicRouteInfo> data) {
        // The field takes the returned list itself, not a copy, and may be set to null if the
        // reply is null.
        presenter.yardClassicRouteInfos = data;
        presenter.mView.onStatusChanged(true);
    }

    @Override
    public void onError(int errorCode, String errorMessage, Throwable e) {
        presenter.mView.onStatusChanged(false);
    }
}
