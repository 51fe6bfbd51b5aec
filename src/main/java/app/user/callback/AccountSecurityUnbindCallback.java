/*
 * Reports the result of an unbind request to the account security presenter's view. On failure it
 * always sends an empty string, whatever the server said, and on success it sends a fixed message.
 */
package app.user.callback;

import com.selreria.crosscountry.user.presenter.AccountSecurityPresenter;

import app.http.SimpleCallback;

public class AccountSecurityUnbindCallback extends SimpleCallback {

    public final AccountSecurityPresenter presenter;

    public AccountSecurityUnbindCallback(AccountSecurityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void onError(int code, String info, Throwable throwable) {
        presenter.mView.showNickname("");
    }

    @Override public void onSuccess(int code) {
        presenter.mView.showAvatar("解绑成功");
    }
}
