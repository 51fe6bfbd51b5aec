/*
 * Handles the server reply to a removeMemberAt-style action from ClubMemberManageActivity. On
 * success it drops the entry at position when asked to, reloads the list, shows a toast and posts
 * a VideoDeletedEvent for the club. On error it closes the loading dialog and shows the message.
 */
package app.club.listener;

import com.selreria.crosscountry.club.activity.ClubMemberManageActivity;

import app.util.AppUtils;
import app.http.JsonCallback;
import app.club.event.VideoDeletedEvent;

import org.greenrobot.eventbus.EventBus;

public class ClubMemberRemoveCallback extends JsonCallback<Integer> {
  public final ClubMemberManageActivity activity;
  public final Boolean removeFromList;
  public final int position;

  public ClubMemberRemoveCallback(ClubMemberManageActivity activity, Boolean removeFromList, int position) {
    super();
    this.activity = activity;
    this.removeFromList = removeFromList;
    this.position = position;
  }

  @Override
  public void onError(int errorCode, String msg, Throwable e) {
    activity.dismissLoadingDialog();
    AppUtils.showToastText(msg);
  }

  @Override
  public void onSuccess(Integer result) {
    // removeFromList is a Boolean, so a null value throws here when it is unboxed.
    if (removeFromList) {
      ClubMemberManageActivity.removeMemberAt(activity, position);
    }
    activity.smartRefreshLayout.autoRefresh();
    AppUtils.showToastText("踢出俱乐部成功");
    EventBus.getDefault().post(new VideoDeletedEvent(ClubMemberManageActivity.getClubId(activity)));
  }
}
