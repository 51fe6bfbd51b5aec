/*
 * Submit action of a DoneRightDialog on CreateRescueCardActivity: pressing submit asks
 * MediaUploadingService to retry uploading the activity's selected video.
 */
package app.garrevel.listener;

import com.selreria.crosscountry.media.MediaUploadingService;
import com.selreria.crosscountry.seek_help.ui.activity.CreateRescueCardActivity;
import com.selreria.crosscountry.wiget.DoneRightDialog;

public class RescueCardSubmitListener implements DoneRightDialog.SubmitListener {

    public final CreateRescueCardActivity activity;

    public RescueCardSubmitListener(CreateRescueCardActivity activity) {
        this.activity = activity;
    }

    @Override // com.selreria.crosscountry.wiget.DoneRightDialog.SubmitListener
    public void onSubmitClick() {
        // selectedVideo is read at click time, so the retry uses whatever video the activity holds
        // then.
        MediaUploadingService.retryUpload(activity, activity.selectedVideo);
    }

}
