/*
 * Result handler for the verification-code request on CreateRescueCardActivity: both outcomes
 * close the loading dialog before showing a toast, and only success starts the activity's
 * countdown.
 */
package app.garrevel.listener;

import com.selreria.crosscountry.seek_help.ui.activity.CreateRescueCardActivity;

import app.http.SimpleCallback;
import app.util.AppUtils;

public class VerifyCodeCallback extends SimpleCallback {

    public final CreateRescueCardActivity activity;

    public VerifyCodeCallback(CreateRescueCardActivity activity) {
        this.activity = activity;
    }

    @Override // app.http.SimpleCallback
    public void onError(int code, String msg, Throwable e) {
       activity.dismissLoadingDialog();
        AppUtils.showToastText(msg);
    }

    @Override // app.http.SimpleCallback
    public void onSuccess(int i) {
        activity. dismissLoadingDialog();
        AppUtils.showToastText("验证码发送成功");
        // Only the success path reaches this call, so a failed send starts no countdown.
        CreateRescueCardActivity.startCountdown(activity);
    }

}
