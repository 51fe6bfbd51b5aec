/*
 * Handles the server reply to a merit submission from ClubAddMeritActivity: success shows a toast
 * and finishes the activity, while failure shows the server message and, for error code 12, also
 * posts a VideoDeletedEvent for the club and opens that club's ClubDetailActivity.
 */
package app.club.listener;

import com.selreria.crosscountry.club.activity.ClubAddMeritActivity;
import com.selreria.crosscountry.club.activity.ClubDetailActivity;

import app.util.AppUtils;
import app.http.JsonCallback;
import app.club.event.VideoDeletedEvent;

import org.greenrobot.eventbus.EventBus;

public class ClubAddMeritCallback extends JsonCallback<Integer> {
  public final ClubAddMeritActivity activity;

  public ClubAddMeritCallback(ClubAddMeritActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onError(int errorCode, String msg, Throwable e) {
    AppUtils.showToastText(msg);
    if(errorCode == 12 ){
      EventBus.getDefault().post(new VideoDeletedEvent(ClubAddMeritActivity.getClubId(activity)));
      ClubDetailActivity.startDefault(activity, ClubAddMeritActivity.getClubId(activity));
    }
  }

  @Override
  public void onSuccess(Integer result) {
    AppUtils.showToastText("添加成功");
    activity.finish();
  }
}
