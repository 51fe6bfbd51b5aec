/*
 * Receives a ClubSettingReq from the server and fills the activity's etAsk field with its question
 * text, trimmed of leading and trailing whitespace; on error it only shows the server's message as
 * a toast.
 */
package app.club.listener;

import com.selreria.crosscountry.bean.ClubSettingReq;
import com.selreria.crosscountry.club.activity.ClubAddSettingActivity;

import app.util.AppUtils;
import app.http.JsonCallback;

public class ClubAddSettingCallback extends JsonCallback<ClubSettingReq> {
  public final ClubAddSettingActivity activity;

  public ClubAddSettingCallback(ClubAddSettingActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onSuccess(ClubSettingReq result) {
    activity.etAsk.setText(result.question.trim());
  }

  @Override
  public void onError(int errorCode, String msg, Throwable e) {
    AppUtils.showToastText(msg);
  }
}
