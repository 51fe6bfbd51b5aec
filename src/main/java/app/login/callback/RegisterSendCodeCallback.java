/*
 * Reports whether the registration verification code was sent, through the view's
 * onRegisterResult, which RegisterLoginCallback also uses for registration errors, with a fixed
 * message on success.
 */
package app.login.callback;

import com.selreria.crosscountry.session.presenter.RegisterPresenter;

import app.http.SimpleCallback;

public class RegisterSendCodeCallback extends SimpleCallback {
    public final RegisterPresenter presenter;

    public RegisterSendCodeCallback(RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int errorCode, String errorMsg, Throwable e) {
        presenter.mView.onRegisterResult(false, errorMsg);
    }

    @Override
    public void onSuccess(int result) {
        presenter.mView.onRegisterResult(true, "验证码发送成功");
    }
}
