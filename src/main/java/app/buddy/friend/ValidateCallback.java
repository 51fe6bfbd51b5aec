/*
 * Handles the HTTP result of answering a request on the validate screen. On success, the passed
 * flag picks the new status: passed when true, declined when false. Any error toasts the message
 * and marks the message as expired instead. Both paths re-read the activity's current system
 * message and hand it to setValidateStatus.
 */
package app.buddy.friend;

import com.selreria.crosscountry.buddy.ui.activity.BuddyValidateActivity;
import com.netease.nimlib.sdk.msg.constant.SystemMessageStatus;

import app.util.AppUtils;
import app.http.SimpleCallback;

public class ValidateCallback extends SimpleCallback {
    public final BuddyValidateActivity activity;
    /**
     * Fixed at construction, so a single instance answers only one way; accepting and refusing
     * need separate callbacks.
     */
    public final boolean passed;

    public ValidateCallback(BuddyValidateActivity activity, boolean passed) {
        this.activity = activity;
        this.passed = passed;
    }

    @Override
    public void onError(int errorCode, String msg, Throwable e) {
        AppUtils.showToastText(msg);
        BuddyValidateActivity.setValidateStatus(activity, SystemMessageStatus.expired, BuddyValidateActivity.getSystemMessage(activity));
    }

    @Override
    public void onSuccess(int data) {
        SystemMessageStatus status;
        if (passed)
            status = SystemMessageStatus.passed;
        else
            status = SystemMessageStatus.declined;
        BuddyValidateActivity.setValidateStatus(activity, status, BuddyValidateActivity.getSystemMessage(activity));
    }
}
