/*
 * Passes the Boolean result of a publish request straight to the user-publish view. On failure
 * only a toast with the server text appears, and the view is not called.
 */
package app.user.callback;

import com.selreria.crosscountry.user.presenter.UserPublishPresenter;

import app.http.JsonCallback;
import app.util.AppUtils;

public class UserPublishBooleanCallback extends JsonCallback<Boolean> {

    public final UserPublishPresenter presenter;

    public UserPublishBooleanCallback(UserPublishPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void onSuccess(Boolean b) {
        presenter.mView.setUploadResult(b);
    }

    @Override public void onError(int code, String info, Throwable throwable) {
        AppUtils.showToastText(info);
    }
}
