/*
 * Handles the registration-login reply: on success it saves the registered mobile, hands the cloud
 * info to the presenter's doNimLogin and records an analytics event chosen by isOauthQQ; on error
 * it reports through onRegisterResult.
 */
package app.login.callback;

import com.selreria.crosscountry.bean.NeteaseCloutInfo;
import com.selreria.crosscountry.session.presenter.RegisterPresenter;

import app.comment.StatisticsTracker;
import app.http.JsonCallback;
import app.util.UserPrefs;

public class RegisterLoginCallback extends JsonCallback<NeteaseCloutInfo> {
    public final RegisterPresenter presenter;

    public RegisterLoginCallback(RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(NeteaseCloutInfo info) {
        // The mobile is the one RegisterCodeVerifyCallback wrote into registerInfo, and it is
        // saved before the IM login starts.
        UserPrefs.setMobile(presenter.registerInfo.getMobile());
        presenter.doNimLogin(info);
        if (presenter.isOauthQQ()) {
            StatisticsTracker.onEvent("loginPE_login_qq_first_SS");
        } else {
            StatisticsTracker.onEvent("loginPE_login_wx_first_SS");
        }
    }

    @Override
    public void onError(int errorCode, String errorMsg, Throwable e) {
        presenter.mView.onRegisterResult(false, errorMsg);
    }
}
