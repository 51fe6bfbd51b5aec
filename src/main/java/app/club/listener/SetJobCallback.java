/*
 * Result handler for assigning a title. On success it returns the chosen title's type name to the
 * caller and closes the screen. On failure it shows the message, and for error code 12 it posts an
 * event for the club and opens its detail page.
 */
package app.club.listener;

import android.app.Activity;
import android.content.Intent;

import com.selreria.crosscountry.club.activity.ClubDetailActivity;
import com.selreria.crosscountry.club.activity.ClubSetJobActivity;

import app.club.event.VideoDeletedEvent;
import app.http.JsonCallback;
import app.util.AppUtils;

import org.greenrobot.eventbus.EventBus;

public class SetJobCallback extends JsonCallback<Integer> {
    public final ClubSetJobActivity activity;
    public final int position;

    public SetJobCallback(ClubSetJobActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onSuccess(Integer data) {
        AppUtils.showToastText("设置头衔成功");
        Intent intent = new Intent();
        // The position captured when the callback was built indexes the activity's job list, which
        // must still hold that entry.
        intent.putExtra("club_job_list", ClubSetJobActivity.getJobList(activity).get(position).typeName);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    @Override
    public void onError(int errorNo, String message, Throwable throwable) {
        AppUtils.showToastText(message);
        if (errorNo == 12) {
            EventBus.getDefault().post(new VideoDeletedEvent(ClubSetJobActivity.getClubId(activity)));
            ClubDetailActivity.startDefault(activity, ClubSetJobActivity.getClubId(activity));
        }
    }
}
