/*
 * Handles the new-route submission result. A failure toasts a fixed retry message rather than the
 * server text and dismisses the dialog. Success dismisses it, finishes the activity without a
 * toast and logs an event.
 */
package app.yard.listener;

import com.selreria.crosscountry.yard.ui.activity.YardNewRouteActivity;

import app.util.AppUtils;
import app.http.SimpleCallback;
import app.comment.StatisticsTracker;

public class YardNewRouteAddCallback extends SimpleCallback {

    public final YardNewRouteActivity activity;

    public YardNewRouteAddCallback(YardNewRouteActivity activity) {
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
        // finish() only schedules the close, so the event call that follows still runs.
        activity.finish();
        StatisticsTracker.onEvent("yard_add_route_SS");
    }
}
