/*
 * Reports the outcome of the forgot-password reset request through the view's onResetResult, with
 * the server's error message on failure and a fixed success message otherwise.
 */
package app.login.callback;

import com.selreria.crosscountry.session.presenter.ForgetPasswordPresenter;

import app.http.SimpleCallback;

public class ForgetPasswordResetCallback extends SimpleCallback {
    public final ForgetPasswordPresenter presenter;

    public ForgetPasswordResetCallback(ForgetPasswordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int errorCode, String errorMsg, Throwable e) {
        presenter.mView.onResetResult(false, errorMsg);
    }

    @Override
    public void onSuccess(int result) {
        // The int result is not inspected, so any value that reaches onSuccess counts as a
        // completed reset.
        presenter.mView.onResetResult(true, "密码重置成功");
    }
}
