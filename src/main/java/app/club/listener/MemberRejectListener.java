/*
 * Dialog submit handler: on confirm, reads the activity's currently selected member and calls
 * forwardSetVicePresident with that member's userID and false, so the member is looked up at click
 * time.
 */
package app.club.listener;

import com.selreria.crosscountry.club.activity.ClubMemberManageActivity;
import com.selreria.crosscountry.wiget.transformer.NoTitleDialog;

public class MemberRejectListener implements NoTitleDialog.SubmitListener {

    public final ClubMemberManageActivity activity;

    public MemberRejectListener(ClubMemberManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmitClick() {
        ClubMemberManageActivity.forwardSetVicePresident(activity , ClubMemberManageActivity.getSelectedMember(activity).userID , false);
    }

}
