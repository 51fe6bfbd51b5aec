/*
 * Handles the modify screen's submission result. Both outcomes dismiss the loading dialog. Only
 * success shows a confirmation toast, finishes the activity and records a statistics event.
 */
package app.yard.listener;

import com.selreria.crosscountry.yard.ui.activity.YardModifyActivity;

import app.util.AppUtils;
import app.http.SimpleCallback;
import app.comment.StatisticsTracker;

public class YardModifyAddCallback extends SimpleCallback {

    public final YardModifyActivity activity;

    public YardModifyAddCallback(YardModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int errCode, String errMsg, Throwable tr) {
        // A failure shows no message here and leaves the screen open with its input.
        activity.dismissLoadingDialog();
    }

    @Override
    public void onSuccess(int t) {
        activity.dismissLoadingDialog();
        AppUtils.showToastText("添加成功");
        activity.finish();
        StatisticsTracker.onEvent("yardPE_update_ph_SS");
    }
}
