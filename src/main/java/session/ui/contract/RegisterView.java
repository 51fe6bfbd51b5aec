/*
 * Callbacks for registration, check, status, bind and unbind results, each reported with a success
 * flag, a message, a code or a phone number, plus message display.
 */
package session.ui.contract;

import common.mvp.BaseView;

public interface RegisterView extends BaseView {


    void onRegisterResult(boolean success, String message);

    void showMessage(String msg);

    void onCheckResult(boolean success, int code);

    void onBindResult(boolean success, String message);

    void onUnbindResult(boolean success, String message);

    void onRegisterError(String message);

    void onStatusResult(boolean success, int code);

    void onPhoneResult(boolean success, String phone);
}
