/*
 * Reports the login verification-code request through the view's onLoginResult, which
 * AccountLoginCallback also uses for login errors, with a fixed message on success.
 */
package app.login.callback;

import com.selreria.crosscountry.session.presenter.LoginPresenter;

import app.http.SimpleCallback;

public class LoginSendCodeCallback extends SimpleCallback {
    public final LoginPresenter presenter;

    public LoginSendCodeCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int errorCode, String errorMsg, Throwable e) {
        presenter.mView.onLoginResult(false, errorMsg);
    }

    @Override
    public void onSuccess(int result) {
        presenter.mView.onLoginResult(true, "验证码已发送");
    }
}
