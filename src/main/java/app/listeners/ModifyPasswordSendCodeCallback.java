/*
 * Handles the reply to the verification code request on the password screen. It closes the loading
 * dialog in either case, shows the server message on failure, and on success shows a toast and
 * starts the countdown.
 */
package app.listeners;

import com.selreria.crosscountry.user.ui.activity.ModifyPasswordActivity;

import app.http.SimpleCallback;
import app.util.AppUtils;

public class ModifyPasswordSendCodeCallback extends SimpleCallback {

    public final ModifyPasswordActivity activity;

    public ModifyPasswordSendCodeCallback(ModifyPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        activity.dismissLoadingDialog();
        AppUtils.showToastText(msg);
    }

    @Override
    public void onSuccess(int t) {
        activity.dismissLoadingDialog();
        AppUtils.showToastText("验证码发送成功");
        ModifyPasswordActivity.runCountdown(activity);
    }
}
