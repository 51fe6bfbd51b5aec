/*
 * Handles the reply to adding a car from the selection screen. Either outcome closes the loading
 * dialog. On failure it shows the server message; on success it shows a toast and posts the
 * selected type's id and name as an ActivityTarget.
 */
package app.listeners;

import com.selreria.crosscountry.user.ui.activity.UserCarSelectActivity;

import app.http.JsonCallback;
import app.user.model.ActivityTarget;
import app.util.AppUtils;

import org.greenrobot.eventbus.EventBus;

public class UserCarSelectAddSubscriber extends JsonCallback<Integer> {
    public final UserCarSelectActivity activity;
    public final int position;

    public UserCarSelectAddSubscriber(UserCarSelectActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        activity.dismissLoadingDialog();
        AppUtils.showToastText(msg);
    }

    @Override
    public void onSuccess(Integer s) {
        activity.dismissLoadingDialog();
        AppUtils.showToastText("添加成功");
        // position indexes carTypes as it stands when the reply arrives, so that entry must still
        // exist.
        EventBus.getDefault().post(new ActivityTarget(activity, activity.carTypes.get(position).getId(), activity.carTypes.get(position).getTypeName()));
    }
}
