/*
 * Runs when the delete confirmation dialog on CollectionPositionDetailActivity is submitted,
 * deleting either a local record or the followed position on the server by id.
 */
package app.position.activityhandlers;

import com.selreria.crosscountry.common.ui.activity.CollectionPositionDetailActivity;
import com.selreria.crosscountry.wiget.DoneRightDialog;

public class CollectionPositionDetailDeleteListener implements DoneRightDialog.SubmitListener {
    public final CollectionPositionDetailActivity activity;

    public CollectionPositionDetailDeleteListener(CollectionPositionDetailActivity pActivity) {
        this.activity = pActivity;
    }

    @Override // DoneRightDialog.SubmitListener
    public void onSubmitClick() {
        // type 2 is only stored locally, so the local record is removed instead of calling the server
        if (CollectionPositionDetailActivity.getType(this.activity) == 2) {
            // Only the first entry of the activity's db info list is deleted, so that list must be
            // non-empty for type 2; the activity then closes with no network call.
            CollectionPositionDetailActivity.getDbInfoList(this.activity).get(0).delete();
            this.activity.finish();
            return;
        }
        // This path does not finish the activity itself; closing is left to whatever handles the
        // removal result.
        this.activity.removePositionFollow(CollectionPositionDetailActivity.getPosition(this.activity).id);
    }
}
