/*
 * Handles the add-guide result. A failure toasts a fixed retry message and dismisses the dialog.
 * Success dismisses it, toasts a confirmation, sets RESULT_OK, finishes the activity and logs an
 * event.
 */
package app.yard.listener;

import android.app.Activity;

import com.selreria.crosscountry.yard.ui.activity.YardNewWizardActivity;

import app.util.AppUtils;
import app.http.SimpleCallback;
import app.comment.StatisticsTracker;

public class YardNewWizardAddCallback extends SimpleCallback {

    public final YardNewWizardActivity activity;

    public YardNewWizardAddCallback(YardNewWizardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int errCode, String errMsg, Throwable tr) {
        AppUtils.showToastText("添加失败,请重试");
        activity.dismissLoadingDialog();
    }

    @Override
    public void onSuccess(int t) {
        activity.dismissLoadingDialog();
        AppUtils.showToastText("添加成功");
        // The result is set before finish(), because a result set after finishing is not delivered
        // to the caller.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
        StatisticsTracker.onEvent("yard_add_guide_SS");
    }
}
