/*
 * Reports a per-item route list request. Success calls showProgress(true) with the position given
 * at construction. Error toasts the message and calls showProgress(false, -1).
 */
package app.route.callback;

import com.selreria.crosscountry.route.presenter.RouteListPresenter;

import app.http.JsonCallback;
import app.util.AppUtils;

public class RouteListPageCallback extends JsonCallback<Object> {

    public final RouteListPresenter presenter;
    public final int position;

    public RouteListPageCallback(RouteListPresenter presenter,int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onSuccess(Object data) {
        this.presenter.mView.showProgress(true,this.position);
    }

    @Override
    public void onError(int errCode, String msg, Throwable e) {
        AppUtils.showToast(msg);
        // Failure passes -1 instead of the stored position.
        this.presenter.mView.showProgress(false,-1);

    }
}
