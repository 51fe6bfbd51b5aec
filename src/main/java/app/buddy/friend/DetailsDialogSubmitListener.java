/*
 * Confirm action for a dialog on the details screen. Submitting calls the activity's static
 * deleteFriend helper, which starts deleting the friend for that activity.
 */
package app.buddy.friend;

import com.selreria.crosscountry.buddy.ui.activity.BuddyDetailsActivity;
import com.selreria.crosscountry.wiget.DoneRightDialog;

public class DetailsDialogSubmitListener implements DoneRightDialog.SubmitListener {
    public final BuddyDetailsActivity activity;

    public DetailsDialogSubmitListener(BuddyDetailsActivity activity){
        this.activity = activity;
    }

    @Override
    public void onSubmitClick() {
        BuddyDetailsActivity.deleteFriend(activity);
    }
}
