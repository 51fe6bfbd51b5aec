/*
 * Handles the HTTP result of sending a request from the ask screen. A loading dialog is shown when
 * the request starts and dismissed when it finishes, and errors toast the server message. On
 * success it toasts, closes the activity and may log an analytics event.
 */
package app.buddy.friend;

import com.selreria.crosscountry.buddy.ui.activity.BuddyAskActivity;
import com.lzy.okgo.request.base.Request;

import app.util.AppUtils;
import app.http.SimpleCallback;
import app.comment.StatisticsTracker;

public class AskSendCallback extends SimpleCallback {
    public final BuddyAskActivity activity;

    public AskSendCallback(BuddyAskActivity activity){
        this.activity = activity;
    }

    @Override
    public void onStart(Request<String, ? extends Request> request) {
        activity.showLoadingDialog();
    }

    @Override
    public void onFinish() {
        activity.dismissLoadingDialog();
    }

    @Override
    public void onError(int errorCode, String msg, Throwable e) {
        AppUtils.showToastText(msg);
    }

    @Override
    public void onSuccess(int data) {
        AppUtils.showToastText("发送成功");
        activity.finish();
        // The statistics event is recorded only when the activity's request type is 1; other types
        // close without logging.
        if (BuddyAskActivity.getRequestType(activity) == 1)
            StatisticsTracker.onEvent("message_LMadd_SHListSDAddSGSS");
    }
}
