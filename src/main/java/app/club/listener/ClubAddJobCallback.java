/*
 * Handles the reply to an add-job request from ClubAddJobActivity. Both paths first close the
 * activity's loading dialog; success closes the screen with RESULT_OK, and failure shows the
 * server message.
 */
package app.club.listener;

import android.app.Activity;
import android.content.Intent;

import com.selreria.crosscountry.club.activity.ClubAddJobActivity;
import com.selreria.crosscountry.club.activity.ClubDetailActivity;

import app.util.AppUtils;
import app.http.JsonCallback;
import app.club.event.VideoDeletedEvent;

import org.greenrobot.eventbus.EventBus;

public class ClubAddJobCallback extends JsonCallback<Integer> {
    public final ClubAddJobActivity activity;

    public ClubAddJobCallback(ClubAddJobActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String msg, Throwable t) {
        activity.dismissLoadingDialog();
        AppUtils.showToastText(msg);
        // Only error code 12 also posts a VideoDeletedEvent for this club and opens
        // ClubDetailActivity for it; any other code just shows the toast.
        if (code == 12) {
            EventBus.getDefault().post(new VideoDeletedEvent(ClubAddJobActivity.getClubId(activity)));
            ClubDetailActivity.startDefault(activity, ClubAddJobActivity.getClubId(activity));
        }
    }

    @Override
    public void onSuccess(Integer data) {
        activity.dismissLoadingDialog();
        AppUtils.showToastText("添加成功");
        activity.setResult(Activity.RESULT_OK, new Intent());
        activity.finish();
    }
}
