/*
 * Answers the submit button of a DoneRightDialog by asking MediaUploadingService to retry the
 * upload of the video held by a MediaShowerViewBinder holder.
 */
package app.ui.adapter2;

import com.selreria.crosscountry.adapter.binder.MediaShowerViewBinder;
import com.selreria.crosscountry.media.MediaUploadingService;
import com.selreria.crosscountry.wiget.DoneRightDialog;

public class MediaSubmitListener implements DoneRightDialog.SubmitListener {
    public final MediaShowerViewBinder.ViewHolder holder;

    public MediaSubmitListener(MediaShowerViewBinder.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubmitClick() {
        // The context and the video are read from the holder at tap time, not at construction.
        MediaUploadingService.retryUpload(MediaShowerViewBinder.ViewHolder.getHolderContext(holder),
                MediaShowerViewBinder.ViewHolder.getVideo(holder));
    }
}
