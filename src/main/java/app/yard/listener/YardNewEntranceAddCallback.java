/*
 * Handles the add-entrance result. Both outcomes dismiss the loading dialog first. Errors toast
 * the server message. Success toasts a pending-review notice, finishes the activity and logs a
 * statistics event.
 */
package app.yard.listener;

import com.selreria.crosscountry.yard.ui.activity.YardNewEntranceActivity;

import app.util.AppUtils;
import app.http.SimpleCallback;
import app.comment.StatisticsTracker;

/**
 * 提交接口回调
 */

public class YardNewEntranceAddCallback extends SimpleCallback {

    public final YardNewEntranceActivity activity;

    public YardNewEntranceAddCallback(YardNewEntranceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int errCode, String errMsg, Throwable tr) {
        activity.dismissLoadingDialog();
        // The cast picks the CharSequence overload of showToast for the String message.
        AppUtils.showToast((CharSequence) errMsg);
    }

    @Override
    public void onSuccess(int t) {
        activity.dismissLoadingDialog();
        AppUtils.showToast((CharSequence) "添加成功,请等待审核");
        activity.finish();
        StatisticsTracker.onEvent("yardPE_add_location_SS");
    }
}
