/*
 * Retry action for a DoneRightDialog on the join screen; confirming asks MediaUploadingService to
 * upload the driving permit left image again.
 */
package app.garrevel.listener;

import com.selreria.crosscountry.media.MediaUploadingService;
import com.selreria.crosscountry.seek_help.ui.activity.RescueJoinActivity;
import com.selreria.crosscountry.wiget.DoneRightDialog;

public class RescueJoinUploadListener2 implements DoneRightDialog.SubmitListener {
    public final RescueJoinActivity activity;

    public RescueJoinUploadListener2(RescueJoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmitClick() {
        // The image is fetched from the activity when the dialog is confirmed, not when this
        // listener is built.
        MediaUploadingService.retryUpload(activity, RescueJoinActivity.getDrivingPermitLeftImg(activity));
    }
}
