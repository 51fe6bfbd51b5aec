/*
 * Dialog submit handler: on confirm, reads the activity's currently selected member and calls
 * forwardTransferOwner with that member's userID, so the member is looked up at click time.
 */
package app.club.listener;

import com.selreria.crosscountry.club.activity.ClubMemberManageActivity;
import com.selreria.crosscountry.wiget.transformer.NoTitleDialog;

public class MemberRemoveListener implements NoTitleDialog.SubmitListener {

    public final ClubMemberManageActivity activity;

    public MemberRemoveListener(ClubMemberManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmitClick() {
        ClubMemberManageActivity.forwardTransferOwner(activity , ClubMemberManageActivity.getSelectedMember(activity).userID);
    }

}
