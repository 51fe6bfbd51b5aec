/*
 * When location sharing is stopped, stops the presenter's location timer, sets user status 4 and
 * details status 2, and refreshes the view. Failures go to the error view.
 */
package rescue.presenter.callback;

import com.selreria.crosscountry.seek_help.presenter.GarreVelDetailsPresenter;

import app.http.SimpleCallback;

/** 关闭营救定位 */
public class StopLocationCallback extends SimpleCallback {
    public final GarreVelDetailsPresenter presenter;

    public StopLocationCallback(GarreVelDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String error, Throwable throwable) {
        presenter.showErrorView(code, error);
    }

    @Override
    public void onSuccess(int result) {
        //状态变更为4
        presenter.stopTimerLocation();
        presenter.mCurrentUserStatus = 4;
        presenter.helpDetailsRes.setStatus(2);
        presenter.mView.onDismissed();
    }
}
