/*
 * Tells the user-publish view that an update succeeded whenever the server reports success,
 * whatever the result code. Failures only show the server text as a toast and never reach the
 * view.
 */
package app.user.callback;

import com.selreria.crosscountry.user.presenter.UserPublishPresenter;

import app.http.SimpleCallback;
import app.util.AppUtils;

public class UserPublishFlagCallback extends SimpleCallback {

    public final UserPublishPresenter presenter;

    public UserPublishFlagCallback(UserPublishPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void onError(int code, String info, Throwable throwable) {
        AppUtils.showToastText(info);
    }

    @Override public void onSuccess(int code) {
        presenter.mView.setUpdateResult(true);
    }
}
