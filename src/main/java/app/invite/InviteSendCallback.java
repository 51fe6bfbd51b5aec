/*
 * Handles the JSON reply to an invite request. A failure shows the server's message in a toast,
 * while a success shows a fixed confirmation toast and records a statistics event.
 */
package app.invite;

import com.selreria.crosscountry.buddy.binder.DirectoryViewBinder;

import app.http.JsonCallback;
import app.comment.StatisticsTracker;
import app.util.AppUtils;

public class InviteSendCallback extends JsonCallback<Integer> {

    public final DirectoryViewBinder binder;

    public InviteSendCallback(DirectoryViewBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onError(int errorCode, String msg, Throwable throwable) {
        AppUtils.showErrorToast(msg);
    }

    @Override
    public void onSuccess(Integer integer) {
        // The Integer payload is ignored, and the confirmation goes through the same toast helper
        // as errors.
        AppUtils.showErrorToast("邀请成功！");
        StatisticsTracker.onEvent("message_LM_ak_invite_SS");
    }
}
