/*
 * Takes the text submitted in a ClubApplyDialog and forwards it, with the request's list position,
 * to ClubMemberApplyActivity.forwardAgreeOrReject using action 2.
 */
package app.club.listener;

import com.selreria.crosscountry.club.activity.ClubMemberApplyActivity;
import com.selreria.crosscountry.club.widget.ClubApplyDialog;

import app.club.event.ClubMemberChangeEvent;

public class ClubMemberApplyListener implements ClubApplyDialog.SubmitListener {
  public final ClubMemberApplyActivity activity;
  public final ClubMemberChangeEvent request;


  public ClubMemberApplyListener(ClubMemberApplyActivity activity, ClubMemberChangeEvent request) {
    this.activity = activity;
    this.request = request;
  }

  @Override
  public boolean onSubmitClick(String content) {
    // ClubMemberApplyReviewCallback handles any action other than 1 by setting status 2 and saving
    // the given text as refusalReason.
    ClubMemberApplyActivity.forwardAgreeOrReject(activity, request.position, 2, content);
    return false;
  }
}
