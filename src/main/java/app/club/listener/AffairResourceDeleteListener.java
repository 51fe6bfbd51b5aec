/*
 * Confirmation handler for the delete dialog on the event-creation list. On submit it removes one
 * media resource from the big-event request in the activity's item list and refreshes that row. It
 * then hands the removed resource to the upload service for deletion.
 */
package app.club.listener;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.bean.request.ClubBigEventReq;
import com.selreria.crosscountry.club.activity.ClubCreateAffairListActivity;
import com.selreria.crosscountry.media.MediaUploadingService;
import com.selreria.crosscountry.wiget.DoneRightDialog;

import app.exercise.model.DeleteConfirmEvent;

public class AffairResourceDeleteListener implements DoneRightDialog.SubmitListener {

    public final ClubCreateAffairListActivity activity;

    public final DeleteConfirmEvent params;

    public AffairResourceDeleteListener(ClubCreateAffairListActivity activity, DeleteConfirmEvent params) {
        this.activity = activity;
        this.params = params;
    }

    @Override
    public void onSubmitClick() {
        if (params.position >= 0 && activity.items.size() >= params.position) {
            ClubBigEventReq bigEventReq = (ClubBigEventReq) activity.items.get(activity.currentPosition);
            // Removal happens only when the resource index is below the resource list size, so an
            // out-of-range index leaves the list and the upload untouched.
            if (bigEventReq.resourceList.size() > params.index) {
                VideoInfo videoInfo = bigEventReq.resourceList.remove(params.index);
                // The request is passed as the change payload so the adapter can rebind the row's
                // resources.
                activity.adapter.notifyItemChanged(params.position, bigEventReq);
                MediaUploadingService.deleteUpload(activity, videoInfo);
            }
        }
    }
}
