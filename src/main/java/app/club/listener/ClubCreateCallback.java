/*
 * Reply handler for creating a club. On success it flags the club list, opens the new club's
 * detail screen with the returned id and closes the creation screen, then logs a statistics event.
 * On error it shows the message. The loading dialog is dismissed from onFinish as well as from
 * both outcomes.
 */
package app.club.listener;

import com.selreria.crosscountry.club.activity.ClubCreateActivity;
import com.selreria.crosscountry.club.activity.ClubDetailActivity;
import com.selreria.crosscountry.club.activity.ClubListActivity;

import app.comment.StatisticsTracker;
import app.http.JsonCallback;
import app.util.AppUtils;

public class ClubCreateCallback extends JsonCallback<Integer> {
    public final ClubCreateActivity activity;

    public ClubCreateCallback(ClubCreateActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.dismissLoadingDialog();
    }

    @Override
    public void onSuccess(Integer clubId) {
        ClubListActivity.pyTitleShownFlag = true;
        activity.dismissLoadingDialog();
        // The 1 is passed to the detail screen with the new id; finish() follows so that going
        // back does not return to the filled-in form.
        ClubDetailActivity.start(activity, clubId, 1);
        activity.finish();
        StatisticsTracker.onEvent("ph_club_PE_SS");
    }

    @Override
    public void onError(int errorCode, String msg, Throwable e) {
        AppUtils.showToast(msg);
        activity.dismissLoadingDialog();
    }
}
