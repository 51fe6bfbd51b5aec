/*
 * Handles the reply to a third-party login check. A non-null cloud info means an account exists,
 * so the presenter's doNimLogin runs and an analytics event is chosen by validateInfo.type. A null
 * body, or error code 9006, passes validateInfo to the view's onOauthValidated instead.
 */
package app.login.callback;

import com.selreria.crosscountry.bean.NeteaseCloutInfo;
import com.selreria.crosscountry.bean.request.OauthValidateInfo;
import com.selreria.crosscountry.session.presenter.LoginPresenter;

import app.comment.StatisticsTracker;
import app.http.JsonCallback;

public class OauthLoginCallback extends JsonCallback<NeteaseCloutInfo> {
    public final OauthValidateInfo validateInfo;
    public final LoginPresenter presenter;

    public OauthLoginCallback(LoginPresenter presenter, OauthValidateInfo validateInfo) {
        this.presenter = presenter;
        this.validateInfo = validateInfo;
    }

    @Override
    public void onSuccess(NeteaseCloutInfo neteaseCloutInfo) {
        // 如果有账号的，登录成功
        if (neteaseCloutInfo != null) {
            presenter.doNimLogin(neteaseCloutInfo);
            // Type 0 records one event and every other type records the other.
            if (validateInfo.type == 0) {
                StatisticsTracker.onEvent("loginPE_login_qq_SS");
            } else {
                StatisticsTracker.onEvent("loginPE_login_wx_SS");
            }
        } else {
            //如果没有账号绑定第三方账号
            presenter.mView.onOauthValidated(validateInfo);
        }
    }

    @Override
    public void onError(int errorCode, String errorMsg, Throwable e) {
        // Every error shows its message first; 9006 then also takes the same path as a null
        // success body.
        presenter.mView.showLoginMessage(errorMsg);

        //没有账号绑定第三方账号
        if (errorCode == 9006) {
            presenter.mView.onOauthValidated(validateInfo);
        }
    }
}
