/*
 * Applies the server's answer to an action on one application in ClubMemberApplyActivity's list.
 * On success it updates that entry's status in place and redraws the adapter. It then calls
 * forwardUpdateSystemMessage with whether action was 1, and posts a VideoDeletedEvent for the
 * club. On error it shows the message; code 16017 reloads the list, and code 12 posts the event
 * and opens the club's detail page.
 */
package app.club.listener;

import com.selreria.crosscountry.bean.ClubMemberApplyRes;
import com.selreria.crosscountry.club.activity.ClubDetailActivity;
import com.selreria.crosscountry.club.activity.ClubMemberApplyActivity;

import app.util.AppUtils;
import app.http.JsonCallback;
import app.club.event.VideoDeletedEvent;

import org.greenrobot.eventbus.EventBus;

public class ClubMemberApplyReviewCallback extends JsonCallback<Integer> {
  public final ClubMemberApplyActivity activity;
  /**
   * Action 1 sets status 1; any other value sets status 2 and records reason as the refusal
   * reason.
   */
  public final int action;
  public final int position;
  public final String reason;

  public ClubMemberApplyReviewCallback(ClubMemberApplyActivity activity, int action, int position, String reason) {
    super();
    this.activity = activity;
    this.action = action;
    this.position = position;
    this.reason = reason;
  }

  @Override
  public void onError(int errorCode, String msg, Throwable e) {
    AppUtils.showToast((CharSequence) msg);

    if (errorCode == 16017) {
      activity.smartRefreshLayout.autoRefresh();
    }

    if(errorCode == 12 ){
      EventBus.getDefault().post(new VideoDeletedEvent(ClubMemberApplyActivity.getClubId(activity)));
      ClubDetailActivity.startDefault(activity, ClubMemberApplyActivity.getClubId(activity));
    }
  }

  @Override
  public void onSuccess(Integer result) {
    // The entry is found by position in the current list, so an index beyond the list's size
    // throws.
    if (action == 1) {
      ((ClubMemberApplyRes) ClubMemberApplyActivity.getApplyList(activity).get(position)).status = 1;
    } else {
      ((ClubMemberApplyRes) ClubMemberApplyActivity.getApplyList(activity).get(position)).status = 2;
      ((ClubMemberApplyRes) ClubMemberApplyActivity.getApplyList(activity).get(position)).refusalReason = reason;
    }
    ClubMemberApplyActivity.getAdapter(activity).setItems(ClubMemberApplyActivity.getApplyList(activity));
    ClubMemberApplyActivity.getAdapter(activity).notifyDataSetChanged();

    // Runs after the status change, so the entry passed along already carries the new status and
    // reason.
    ClubMemberApplyActivity.forwardUpdateSystemMessage(activity, action == 1, (ClubMemberApplyRes) ClubMemberApplyActivity.getApplyList(activity).get(position));

    EventBus.getDefault().post(new VideoDeletedEvent(ClubMemberApplyActivity.getClubId(activity)));
  }
}
