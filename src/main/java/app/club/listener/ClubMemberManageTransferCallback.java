/*
 * Handles the server reply for ClubMemberManageActivity: on success it shows a toast, opens
 * ClubDetailActivity for the club and finishes the manage screen; on error it dismisses the
 * loading dialog and shows the server message.
 */
package app.club.listener;

import com.selreria.crosscountry.club.activity.ClubDetailActivity;
import com.selreria.crosscountry.club.activity.ClubMemberManageActivity;

import app.util.AppUtils;
import app.http.JsonCallback;

public class ClubMemberManageTransferCallback extends JsonCallback<Integer> {
  public final ClubMemberManageActivity activity;

  public ClubMemberManageTransferCallback(ClubMemberManageActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onError(int errorCode, String msg, Throwable e) {
    activity.dismissLoadingDialog();
    AppUtils.showToastText(msg);
  }

  @Override
  public void onSuccess(Integer result) {
    AppUtils.showToastText("转让会长成功");
    ClubDetailActivity.startDefault(activity, ClubMemberManageActivity.getClubId(activity));
    activity.finish();
  }
}
