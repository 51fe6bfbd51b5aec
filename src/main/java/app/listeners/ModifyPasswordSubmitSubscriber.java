/*
 * Receives the checked registration info from the first step of the password change, stores it on
 * the activity and starts the crossfade to the next step. Completion and error both close the
 * loading dialog and re-enable the submit layout.
 */
package app.listeners;

import android.util.Log;

import com.selreria.crosscountry.bean.request.RequestRegisterInfo;
import com.selreria.crosscountry.user.ui.activity.ModifyPasswordActivity;

import app.http.ErrorSubscriber;
import app.util.AppUtils;

public class ModifyPasswordSubmitSubscriber extends ErrorSubscriber<RequestRegisterInfo> {
    public final ModifyPasswordActivity activity;

    public ModifyPasswordSubmitSubscriber(ModifyPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(RequestRegisterInfo info) {
        ModifyPasswordActivity.setRegisterInfo(activity, info);
        ModifyPasswordActivity.runCrossfade(activity);
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        activity.dismissLoadingDialog();
        // The submit layout is made clickable and focusable again here and in onError, so it can
        // be tapped after the request ends either way.
        activity.flSubmitLayout.setClickable(true);
        activity.flSubmitLayout.setFocusable(true);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // Logs the full throwable under the activity's tag before the toast shows only its
        // message.
        Log.e(ModifyPasswordActivity.getLogTag(), "onError: ", e);
        AppUtils.showToastText(e.getMessage());
        activity.dismissLoadingDialog();
        activity.flSubmitLayout.setClickable(true);
        activity.flSubmitLayout.setFocusable(true);
    }
}
