/*
 * Result handler for the job-edit request. On success it closes the loading dialog, shows a toast
 * and finishes the screen with an OK result. On failure it shows the server message, and for error
 * code 12 it also posts an event and opens the club's detail page.
 */
package app.club.listener;

import android.app.Activity;
import android.content.Intent;

import com.selreria.crosscountry.club.activity.ClubDetailActivity;
import com.selreria.crosscountry.club.activity.ClubEditJobActivity;

import app.club.event.VideoDeletedEvent;
import app.http.JsonCallback;
import app.util.AppUtils;

import org.greenrobot.eventbus.EventBus;

public class EditJobCallback extends JsonCallback<Integer> {
    public final ClubEditJobActivity activity;

    public EditJobCallback(ClubEditJobActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Integer data) {
        activity.dismissLoadingDialog();
        AppUtils.showToastText("修改成功");
        // The intent is empty, so the caller learns only that the edit went through.
        activity.setResult(Activity.RESULT_OK, new Intent());
        activity.finish();
    }

    @Override
    public void onError(int errorNo, String message, Throwable throwable) {
        activity.dismissLoadingDialog();
        AppUtils.showToastText(message);
        if (errorNo == 12) {
            // Without job info there is no club id to report, so handling stops after the toast.
            if (activity.jobInfo == null) return;
            EventBus.getDefault().post(new VideoDeletedEvent(activity.jobInfo.clubID));
            ClubDetailActivity.startDefault(activity, activity.jobInfo.clubID);
        }
    }
}
