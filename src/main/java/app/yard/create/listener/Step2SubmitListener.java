/*
 * Runs when the delete dialog is confirmed: removes one media entry from one entrance in the
 * step-two fragment, refreshes that row, then deletes the media's upload.
 */
package app.yard.create.listener;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.bean.YardEntranceInfo;
import com.selreria.crosscountry.media.MediaUploadingService;
import com.selreria.crosscountry.wiget.DoneRightDialog;
import com.selreria.crosscountry.yard.ui.fragment.YardCreateStep2Fragment;
import app.exercise.model.DeleteConfirmEvent;

public class Step2SubmitListener implements DoneRightDialog.SubmitListener {
    public final YardCreateStep2Fragment fragment;
    public final DeleteConfirmEvent position;

    public Step2SubmitListener(YardCreateStep2Fragment fragment, DeleteConfirmEvent position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onSubmitClick() {
        // itemPosition must index entranceList; a stale or negative position makes the confirm a
        // no-op instead of throwing.
        if (position.itemPosition >= 0 && fragment.entranceList.size() > position.itemPosition) {
            YardEntranceInfo api_yardinfo = fragment.entranceList.get(position.itemPosition);
            if (api_yardinfo.getImgList().size() > position.mediaPosition) {
                // remove(int) returns the removed VideoInfo that the upload deletion needs; e.g.
                // mediaPosition 2 with three images removes the third and leaves two.
                VideoInfo videoInfoToDelete = api_yardinfo.getImgList().remove(position.mediaPosition);
                fragment.adapter2.notifyItemChanged(position.itemPosition, api_yardinfo);
                MediaUploadingService.deleteUpload(fragment.mContext, videoInfoToDelete);
            }
        }
    }
}
