/*
 * Stores the result of the forgot-password verification request on the presenter and reports
 * success or failure to its view through onVerifyResult, passing the server's error message on
 * failure.
 */
package app.login.callback;

import com.selreria.crosscountry.bean.request.RequestRegisterInfo;
import com.selreria.crosscountry.session.presenter.ForgetPasswordPresenter;

import app.http.JsonCallback;

public class ForgetPasswordRegisterCallback extends JsonCallback<RequestRegisterInfo> {
    public final ForgetPasswordPresenter presenter;

    public ForgetPasswordRegisterCallback(ForgetPasswordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(RequestRegisterInfo requestRegisterInfo) {
        // The info is stored before the view is told, so the view's success handling can already
        // read presenter.registerInfo.
        presenter.registerInfo = requestRegisterInfo;
        presenter.mView.onVerifyResult(true, null);
    }

    @Override
    public void onError(int errorCode, String errorMsg, Throwable e) {
        presenter.mView.onVerifyResult(false, errorMsg);
    }
}
