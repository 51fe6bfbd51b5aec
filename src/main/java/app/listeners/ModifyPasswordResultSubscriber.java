/*
 * Handles the result of the password change request. A value means success, so it saves the mobile
 * number as the stored account, logs out and finishes the screen with RESULT_OK. An error shows
 * its message in a toast.
 */
package app.listeners;

import android.app.Activity;

import com.selreria.crosscountry.user.ui.activity.ModifyPasswordActivity;
import com.netease.nim.demo.MyApplication;

import app.comment.StatisticsTracker;
import app.http.ErrorSubscriber;
import app.util.AppUtils;
import app.util.UserPrefs;

public class ModifyPasswordResultSubscriber extends ErrorSubscriber<Object> {
    public final ModifyPasswordActivity activity;

    public ModifyPasswordResultSubscriber(ModifyPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        // Both onCompleted and onError close the loading dialog, so it is dismissed whichever way
        // the stream ends.
        activity.dismissLoadingDialog();
        StatisticsTracker.onEvent("mine_set_caPassword_gv_SS");
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        activity.dismissLoadingDialog();
        AppUtils.showToastText(e.getMessage());
    }

    @Override
    public void onNext(Object object) {
        AppUtils.showToastText("密码修改成功，请重新登录");
        // The mobile number is read from the activity's register info before Logout runs, so the
        // account is saved first.
        UserPrefs.setAccount(ModifyPasswordActivity.getRegisterInfo(activity).getMobile());
        MyApplication.getInstance().Logout(false);
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
