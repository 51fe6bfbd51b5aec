/*
 * Reply handler for deleting a club job. On success it removes the row at the stored position from
 * the adapter's jobs and animates the removal. On error it shows the message and, for one error
 * code, also leaves for the club detail screen.
 */
package app.club.listener;

import com.selreria.crosscountry.club.activity.ClubDetailActivity;
import com.selreria.crosscountry.club.activity.ClubJobManageActivity;

import app.club.event.VideoDeletedEvent;
import app.http.JsonCallback;
import app.util.AppUtils;

import org.greenrobot.eventbus.EventBus;

public class JobManageRemoveCallback extends JsonCallback<Integer> {
    public final ClubJobManageActivity activity;
    public final int position;

    public JobManageRemoveCallback(ClubJobManageActivity activity, int position) {
        super();
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onSuccess(Integer data) {
        ClubJobManageActivity.getAdapter(activity).getJobs().remove(position);
        ClubJobManageActivity.getAdapter(activity).notifyItemRemoved(position);
    }

    @Override
    public void onError(int errorCode, String msg, Throwable e) {
        AppUtils.showToast(msg);
        // For error code 12 it posts a VideoDeletedEvent for this club and opens the club detail
        // screen through startDefault; other codes stop after the toast.
        if (errorCode == 12) {
            EventBus.getDefault().post(new VideoDeletedEvent(ClubJobManageActivity.getClubId(activity)));
            ClubDetailActivity.startDefault(activity,ClubJobManageActivity.getClubId(activity));
        }
    }
}
