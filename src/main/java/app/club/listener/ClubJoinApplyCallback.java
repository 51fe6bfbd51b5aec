/*
 * Handles the reply to a club join application. On success it shows a toast, posts a
 * VideoDeletedEvent carrying the club id on the default EventBus, sets ClubListActivity's static
 * pyTitleShownFlag, closes the join screen and logs a statistics event. On error it shows the
 * server message.
 */
package app.club.listener;

import com.selreria.crosscountry.club.activity.ClubJoinActivity;
import com.selreria.crosscountry.club.activity.ClubListActivity;

import app.club.event.VideoDeletedEvent;
import app.comment.StatisticsTracker;
import app.http.JsonCallback;
import app.util.AppUtils;

import org.greenrobot.eventbus.EventBus;

public class ClubJoinApplyCallback extends JsonCallback<Object> {
    public final ClubJoinActivity activity;

    public ClubJoinApplyCallback(ClubJoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        AppUtils.showToastText("发送成功");
        EventBus.getDefault().post(new VideoDeletedEvent(ClubJoinActivity.getClubId(activity)));
        ClubListActivity.pyTitleShownFlag = true;
        activity.finish();
        int source = ClubJoinActivity.getType(activity);
        // Only sources 1 and 2 log an event; any other type logs nothing.
        switch (source) {
            case 1:
                StatisticsTracker.onEvent("club_list_jion_send_SS");
                break;
            case 2:
                StatisticsTracker.onEvent("clubPE_apply_join_send_SS");
                break;
        }
    }

    @Override
    public void onError(int code, String msg, Throwable throwable) {
        AppUtils.showErrorToast(msg);
    }
}
