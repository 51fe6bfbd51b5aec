/*
 * When a status update succeeds, sets the details presenter's user status to 7 and refreshes the
 * view. Failures go to the presenter's error view.
 */
package rescue.presenter.callback;

import com.selreria.crosscountry.seek_help.presenter.GarreVelDetailsPresenter;

import app.http.SimpleCallback;

public class HelpStatusUpdateCallback extends SimpleCallback {
    public final GarreVelDetailsPresenter presenter;

    public HelpStatusUpdateCallback(GarreVelDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String error, Throwable throwable) {
        presenter.showErrorView(code, error);
    }

    @Override
    public void onSuccess(int result) {
        // The status is set before onDismissed, so any presenter read during the refresh sees 7.
        presenter.mCurrentUserStatus = 7;
        presenter.mView.onDismissed();
        presenter.mView.onDismissed();
    }
}
