/*
 * Dialog submit handler: on confirm, reads the activity's currently selected member and calls
 * forwardSetVicePresident with that member's userID and true, so the member is looked up at click
 * time, not at construction.
 */
package app.club.listener;

import com.selreria.crosscountry.club.activity.ClubMemberManageActivity;
import com.selreria.crosscountry.wiget.transformer.NoTitleDialog;

public class MemberApproveListener implements NoTitleDialog.SubmitListener {

    public final ClubMemberManageActivity activity;

    public MemberApproveListener(ClubMemberManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmitClick() {
        ClubMemberManageActivity.forwardSetVicePresident(activity , ClubMemberManageActivity.getSelectedMember(activity).userID , true);
    }

}
