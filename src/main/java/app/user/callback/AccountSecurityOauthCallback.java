/*
 * Receives the user's third-party binding data from the server, stores it on the presenter, then
 * shows it. On failure the view is given null instead.
 */
package app.user.callback;

import com.selreria.crosscountry.bean.UserOauthRes;
import com.selreria.crosscountry.user.presenter.AccountSecurityPresenter;

import app.http.JsonCallback;

public class AccountSecurityOauthCallback extends JsonCallback<UserOauthRes> {

    public final AccountSecurityPresenter presenter;

    public AccountSecurityOauthCallback(AccountSecurityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void onSuccess(UserOauthRes userOauthRes) {
        // The data is stored first, so the presenter state already matches what the view is about
        // to show.
        presenter.setOauth(userOauthRes);
        presenter.mView.showOauth(userOauthRes);
    }

    @Override public void onError(int code, String info, Throwable throwable) {
        // Null tells the view that no binding data could be loaded.
        presenter.mView.showOauth(null);
    }
}
