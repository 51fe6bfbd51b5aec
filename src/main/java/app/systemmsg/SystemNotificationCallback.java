/*
 * Puts the fetched notification summary into the SystemNotificationActivity's binding and copies
 * its four per-category counts into the activity's observable count fields; errors are ignored,
 * leaving earlier values shown.
 */
package app.systemmsg;

import com.selreria.crosscountry.bean.SystemNotification;
import com.selreria.crosscountry.systemmsg.SystemNotificationActivity;

import app.http.JsonCallback;

public class SystemNotificationCallback extends JsonCallback<SystemNotification> {

    public final SystemNotificationActivity activity;

    public SystemNotificationCallback(SystemNotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(SystemNotification data) {
        SystemNotificationActivity.getBinding(activity).setInfo(data);

        // Mapping: apply count to system messages, activity count to exercise, sos count to sos,
        // message count to push.
        activity.systemMessageCount.set(data.applyNotifyCount);
        activity.exerciseCount.set(data.activityNotifyCount);
        activity.sosCount.set(data.sosNotifyCount);
        activity.pushCount.set(data.messageNotifyCount);
    }

    @Override
    public void onError(int code, String msg, Throwable e) {

    }
}
