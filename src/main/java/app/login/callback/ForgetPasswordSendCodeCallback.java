/*
 * Reports whether the forgot-password verification code was sent, through the view's
 * onSendCodeResult, with the server's error message on failure and a fixed message on success.
 */
package app.login.callback;

import com.selreria.crosscountry.session.presenter.ForgetPasswordPresenter;

import app.http.SimpleCallback;

public class ForgetPasswordSendCodeCallback extends SimpleCallback {
    public final ForgetPasswordPresenter presenter;

    public ForgetPasswordSendCodeCallback(ForgetPasswordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int errorCode, String errorMsg, Throwable e) {
        presenter.mView.onSendCodeResult(false, errorMsg);
    }

    @Override
    public void onSuccess(int result) {
        // Any result value is treated as a sent code.
        presenter.mView.onSendCodeResult(true, "验证码发送成功");
    }
}
