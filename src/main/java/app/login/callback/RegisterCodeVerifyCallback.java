/*
 * Handles the reply to registration code verification: on success it copies the mobile from
 * presenter.codeInfo and the entered code into presenter.registerInfo, then reports through the
 * view's onUnbindResult.
 */
package app.login.callback;

import com.selreria.crosscountry.session.presenter.RegisterPresenter;

import app.http.SimpleCallback;

public class RegisterCodeVerifyCallback extends SimpleCallback {
    public final RegisterPresenter presenter;
    public final String code;

    public RegisterCodeVerifyCallback(RegisterPresenter presenter, String code) {
        this.presenter = presenter;
        this.code = code;
    }

    @Override
    public void onError(int errorCode, String errorMsg, Throwable e) {
        presenter.mView.onUnbindResult(false, errorMsg);
    }

    @Override
    public void onSuccess(int result) {
        // Both registerInfo and codeInfo must already be set; RegisterLoginCallback later reads
        // this mobile back and stores it in UserPrefs.
        presenter.registerInfo.setMobile(presenter.codeInfo.getMobile());
        presenter.registerInfo.setCode(code);
        presenter.mView.onUnbindResult(true, null);
    }
}
