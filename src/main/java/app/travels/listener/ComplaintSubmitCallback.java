/*
 * Handles the reply to a complaint submission. On success it shows a fixed confirmation toast and
 * closes the complaint screen; on error it only shows the server's message and leaves the screen
 * open.
 */
package app.travels.listener;

import com.selreria.crosscountry.travels.ui.activity.ComplaintActivity;

import app.http.JsonCallback;
import app.util.AppUtils;

public class ComplaintSubmitCallback extends JsonCallback<Integer> {
    public final ComplaintActivity activity;

    public ComplaintSubmitCallback(ComplaintActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Integer response) {
        AppUtils.showToastText("举报成功等待工作人员处理！");
        // Closing follows the toast, so the user sees the confirmation after returning to the
        // previous screen.
        activity.finish();
    }

    @Override
    public void onError(int code, String msg, Throwable throwable) {
        AppUtils.showToastText(msg);
    }
}
