/*
 * Reports the result of a remote setting change made from ClubInfoActivity.
 */
package app.club.listener;

import com.selreria.crosscountry.club.activity.ClubInfoActivity;

import app.util.AppUtils;

public class ClubSettingCallback implements cn.wildfirechat.remote.GeneralCallback {

  public final ClubInfoActivity activity;

  public ClubSettingCallback(ClubInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFail(int errorCode) {
    AppUtils.showToastText("设置失败");
  }

  @Override
  public void onSuccess() {
    AppUtils.showToast("设置成功");
    // The switch flips only after the remote call succeeds; on failure it keeps its old state.
    activity.switchClubMsgDiaturb.setSelected(!activity.switchClubMsgDiaturb.isSelected());
  }
}
