/*
 * Handles the nearby-place detail request. Success stores the returned info on the activity, shows
 * the root layout, sets the title from the name and asks the activity to draw the details. Errors
 * only toast the message, and onFinish dismisses the loading dialog after either outcome.
 */
package app.yard.listener;

import android.view.View;

import com.selreria.crosscountry.bean.YardNearDetailInfo;
import com.selreria.crosscountry.yard.ui.activity.YardNearDetailsActivity;

import app.util.AppUtils;
import app.http.JsonCallback;

public class YardNearDetailLoadCallback extends JsonCallback<YardNearDetailInfo> {
    public final YardNearDetailsActivity activity;

    public YardNearDetailLoadCallback(YardNearDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(YardNearDetailInfo nearDetailInfo) {
        YardNearDetailsActivity.setDetailInfo(activity, nearDetailInfo);
        // A null response is still stored first and then stops here, leaving the root layout
        // hidden and nothing drawn.
        if(YardNearDetailsActivity.getDetailInfo(activity) == null) return;
        activity.rootLayout.setVisibility(View.VISIBLE);
        YardNearDetailsActivity.setTitleBar(activity, YardNearDetailsActivity.getDetailInfo(activity).getName());
        activity.showDetail();
    }

    @Override
    public void onError(int errCode, String errMsg, Throwable tr) {
        AppUtils.showToastText(errMsg);
    }

    @Override
    public void onFinish() {
        activity.dismissLoadingDialog();
    }
}
