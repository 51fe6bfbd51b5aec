/*
 * Handles the server's ClubDetailInfo reply for ClubInfoReeditActivity: a successful result is
 * handed to showClubDetail to fill the screen, and a failure only shows the server message through
 * the error toast.
 */
package app.club.listener;

import com.selreria.crosscountry.bean.ClubDetailInfo;
import com.selreria.crosscountry.club.activity.ClubInfoReeditActivity;

import app.util.AppUtils;
import app.http.JsonCallback;

public class ClubInfoReeditCallback extends JsonCallback<ClubDetailInfo> {
  public final ClubInfoReeditActivity activity;

  public ClubInfoReeditCallback(ClubInfoReeditActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onSuccess(ClubDetailInfo result) {
    ClubInfoReeditActivity.showClubDetail(activity, result);
  }

  @Override
  public void onError(int errorCode, String msg, Throwable e) {
    AppUtils.showErrorToast((CharSequence) msg);
  }
}
