/*
 * Handles the reply to adding a car from the car type selection screen, closing the loading dialog
 * in either case. Failure shows the server message. Success shows a toast, posts the chosen type's
 * id and name as an ActivityTarget and finishes the screen.
 */
package app.listeners;

import com.selreria.crosscountry.user.ui.activity.UserCarTypeSelectActivity;

import app.http.JsonCallback;
import app.user.model.ActivityTarget;
import app.util.AppUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加车订阅
 */
public class UserCarTypeSelectAddSubscriber extends JsonCallback<Integer> {
    public final UserCarTypeSelectActivity activity;
    public final int position;

    public UserCarTypeSelectAddSubscriber(UserCarTypeSelectActivity activity, int position) {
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
        // The entry at position is read twice from the yard tag list's data when the reply
        // arrives, so that list must still contain it.
        EventBus.getDefault().post(new ActivityTarget(activity, UserCarTypeSelectActivity.getYardTagInfoList(activity).getData().get(position).getId(),
                UserCarTypeSelectActivity.getYardTagInfoList(activity).getData().get(position).getTypeName()));
        activity.finish();
    }
}
