/*
 * Takes the text submitted in a ClubApplyDialog and asks ClubDetailActivity's presenter to apply
 * to enter the club with it.
 */
package app.club.listener;

import com.selreria.crosscountry.club.activity.ClubDetailActivity;
import com.selreria.crosscountry.club.presenter.ClubDetailPresenter;
import com.selreria.crosscountry.club.widget.ClubApplyDialog;

public class ClubDetailApplyListener implements ClubApplyDialog.SubmitListener {
  public final ClubDetailActivity activity;


  public ClubDetailApplyListener(ClubDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onSubmitClick(String content) {
    ((ClubDetailPresenter) ClubDetailActivity.getPresenter(activity)).applyEnterClub(content);
    // Always answers false to the dialog; what the dialog does with that value is decided in its
    // own code.
    return false;
  }
}
