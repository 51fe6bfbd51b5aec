/*
 * Callbacks reporting code sending, verification and reset outcomes, each with a flag and a
 * message.
 */
package session.ui.contract;

import common.mvp.BaseView;

public interface ForgetPasswordView extends BaseView {

    void onSendCodeResult(boolean success, String message);

    void onVerifyResult(boolean success, String message);

    void onResetResult(boolean success, String message);
}
