/*
 * Handles the server reply to a delete request from CollectionPositionDetailActivity: failure
 * shows the error message, and success posts a MarkerHolder on the default EventBus, shows a toast
 * and closes the activity.
 */
package app.position.activityhandlers;

import com.selreria.crosscountry.common.ui.activity.CollectionPositionDetailActivity;

import app.http.JsonCallback;
import app.model.MarkerHolder;
import app.util.AppUtils;

import org.greenrobot.eventbus.EventBus;

public class CollectionPositionDetailDeleteCallback extends JsonCallback<Integer> {
    public final CollectionPositionDetailActivity activity;

    public CollectionPositionDetailDeleteCallback(final CollectionPositionDetailActivity pActivity) {
        this.activity = pActivity;
    }

    @Override
    public void onError(int code, String message, Throwable t) {
        // The code and throwable are ignored; only the message reaches the user.
        AppUtils.showToast(message);
    }

    @Override
    public void onSuccess(Integer pResult) {
        EventBus.getDefault().post(new MarkerHolder());
        AppUtils.showToastText("删除成功");
        this.activity.finish();
    }
}
