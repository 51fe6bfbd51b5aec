/*
 * Reports the result of sending a verification code to ModifyMobilePresenter's view through
 * setTextResult, with either a fixed success message or the server's error message.
 */
package app.user.callback;

import app.http.SimpleCallback;
import com.selreria.crosscountry.user.presenter.ModifyMobilePresenter;

/**
 * @describle 发送验证码回调
 */
public class SendCodeCallback extends SimpleCallback {

    public final ModifyMobilePresenter presenter;

    public SendCodeCallback(ModifyMobilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(int code) {
        presenter.mView.setTextResult(true,"验证码发送成功");
    }

    @Override
    public void onError(int code, String msg, Throwable throwable) {
        presenter.mView.setTextResult(false,msg);
    }
}
