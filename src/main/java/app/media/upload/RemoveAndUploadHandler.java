/*
 * Dialog confirm handler that drops the item at the event's index from the presenter's list and
 * asks MediaUploadingService to delete its upload.
 */
package app.media.upload;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.media.MediaUploadingService;
import com.selreria.crosscountry.wiget.DoneRightDialog;

import app.exercise.model.DeleteConfirmEvent;

public class RemoveAndUploadHandler implements DoneRightDialog.SubmitListener {
    public final MediaSelectorPresenter outer;
    public final DeleteConfirmEvent item;

    public RemoveAndUploadHandler(MediaSelectorPresenter outer, DeleteConfirmEvent item) {
        this.outer = outer;
        this.item = item;
    }

    @Override
    public void onSubmitClick() {
        // The removed element is cast to VideoInfo, so the index must point at a video entry.
        final VideoInfo info = (VideoInfo) outer.getItems().remove(item.index);
        MediaUploadingService.deleteUpload(MediaSelectorPresenter.getActivity(outer), info);
    }
}
