/*
 * When the finish request succeeds, updates the details presenter's state, refreshes the view and
 * stops the location timer. Failures go to the presenter's error view.
 */
package rescue.presenter.callback;

import com.selreria.crosscountry.seek_help.presenter.GarreVelDetailsPresenter;

import app.http.SimpleCallback;

public class FinishHelpCallback extends SimpleCallback {
    public final GarreVelDetailsPresenter presenter;

    public FinishHelpCallback(GarreVelDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String error, Throwable throwable) {
        presenter.showErrorView(code, error);
    }

    @Override
    public void onSuccess(int result) {
        // The user status becomes 9 and the stored details' status becomes 3, both before the view
        // refresh.
        presenter.mCurrentUserStatus = 9;
        presenter.helpDetailsRes.setStatus(3);
        presenter.mView.onDismissed();
        presenter.stopTimerLocation();
    }
}
