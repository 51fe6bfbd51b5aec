/*
 * Reports the result of an account bind request to the account security presenter's view. On
 * failure the view gets the server's error text, and on success it gets a fixed message.
 */
package app.user.callback;

import com.selreria.crosscountry.user.presenter.AccountSecurityPresenter;

import app.http.SimpleCallback;

public class AccountSecurityBindCallback extends SimpleCallback {


    public final AccountSecurityPresenter presenter;

    public AccountSecurityBindCallback(AccountSecurityPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The error code and throwable are ignored, so only the server text reaches the view.
     */
    @Override public void onError(int code, String info, Throwable throwable) {
        presenter.mView.showNickname(info);
    }

    @Override public void onSuccess(int code) {
        presenter.mView.showAvatar("绑定成功");
    }
}
