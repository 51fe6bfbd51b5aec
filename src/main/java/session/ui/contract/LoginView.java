/*
 * Callbacks for OAuth validation and for login results, delivered either as a message or as a
 * numeric code, plus a plain message display.
 */
package session.ui.contract;

import com.selreria.crosscountry.bean.request.OauthValidateInfo;

import common.mvp.BaseView;

public interface LoginView extends BaseView {

    void onOauthValidated(OauthValidateInfo oauthValidateInfo);

    void onLoginResult(boolean success, String message);

    void onLoginCode(boolean success, int code);

    void onLoginFailed(boolean success, String message);

    void showLoginMessage(String message);
}
