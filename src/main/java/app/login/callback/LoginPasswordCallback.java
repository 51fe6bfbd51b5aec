/*
 * Handles the password-login reply: on success the returned cloud info goes to the presenter's
 * doNimLogin and then an analytics event is recorded, and on error the message goes to the view's
 * onLoginFailed with a false flag.
 */
package app.login.callback;

import com.selreria.crosscountry.bean.NeteaseCloutInfo;
import com.selreria.crosscountry.session.presenter.LoginPresenter;

import app.comment.StatisticsTracker;
import app.http.JsonCallback;

public class LoginPasswordCallback extends JsonCallback<NeteaseCloutInfo> {
    public final LoginPresenter presenter;

    public LoginPasswordCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(NeteaseCloutInfo neteaseCloutInfo) {
        presenter.doNimLogin(neteaseCloutInfo);
        StatisticsTracker.onEvent("loginPE_login_password_SS");
    }

    @Override
    public void onError(int errorCode, String errorMsg, Throwable e) {
        presenter.mView.onLoginFailed(false, errorMsg);
    }
}
