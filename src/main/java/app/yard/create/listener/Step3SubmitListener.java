/*
 * Confirming the delete dialog on step three removes one resource from one classic route, rebinds
 * that route's row with the route as payload, and deletes the resource's upload.
 */
package app.yard.create.listener;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.bean.YardClassicRouteInfo;
import com.selreria.crosscountry.media.MediaUploadingService;
import com.selreria.crosscountry.wiget.DoneRightDialog;
import com.selreria.crosscountry.yard.ui.fragment.YardCreateStep3Fragment;
import app.exercise.model.DeleteConfirmEvent;

public class Step3SubmitListener implements DoneRightDialog.SubmitListener {
    public final YardCreateStep3Fragment fragment;
    public final DeleteConfirmEvent position;

    public Step3SubmitListener(YardCreateStep3Fragment fragment, DeleteConfirmEvent position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onSubmitClick() {
        // Bounds check of itemPosition against routeList; e.g. with size 2 only 0 and 1 pass, and
        // anything else ends the method with no change.
        if (position.itemPosition >= 0 && fragment.routeList.size() > position.itemPosition) {
            YardClassicRouteInfo classicRouteInfo = fragment.routeList.get(position.itemPosition);
            if (classicRouteInfo.getResourceInfoList().size() > position.mediaPosition) {
                VideoInfo videoInfoToDelete = classicRouteInfo.getResourceInfoList().remove(position.mediaPosition);
                // The row is notified only after the list has shrunk, so the adapter redraws the
                // reduced resource list.
                fragment.adapter3.notifyItemChanged(position.itemPosition, classicRouteInfo);
                MediaUploadingService.deleteUpload(fragment.mContext, videoInfoToDelete);
            }
        }
    }
}
