/*
 * Handles the server's reply to account login: a successful reply's NetEase cloud info goes to the
 * presenter's doNimLogin, which starts the IM login, and an error's message goes to the view.
 */
package app.login.callback;

import com.selreria.crosscountry.bean.NeteaseCloutInfo;
import com.selreria.crosscountry.session.presenter.LoginPresenter;

import app.comment.StatisticsTracker;
import app.http.JsonCallback;

public class AccountLoginCallback extends JsonCallback<NeteaseCloutInfo> {
    public final LoginPresenter presenter;

    public AccountLoginCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(NeteaseCloutInfo info) {
        presenter.doNimLogin(info);
        // The event is recorded only after doNimLogin returns, so an exception thrown there means
        // no event is recorded.
        StatisticsTracker.onEvent("loginPE_acn_login_SS");
    }

    @Override
    public void onError(int errorCode, String errorMsg, Throwable e) {
        // Login failures go through onLoginResult, the same view method used for send-code results.
        presenter.mView.onLoginResult(false, errorMsg);
    }
}
