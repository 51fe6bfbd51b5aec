/*
 * Retry action for a DoneRightDialog on the join screen; confirming asks MediaUploadingService to
 * upload the car image again, with the activity as context.
 */
package app.garrevel.listener;

import com.selreria.crosscountry.media.MediaUploadingService;
import com.selreria.crosscountry.seek_help.ui.activity.RescueJoinActivity;
import com.selreria.crosscountry.wiget.DoneRightDialog;

public class RescueJoinUploadListener1 implements DoneRightDialog.SubmitListener {
    public final RescueJoinActivity activity;

    public RescueJoinUploadListener1(RescueJoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmitClick() {
        // The image is fetched from the activity when the dialog is confirmed, not when this
        // listener is built.
        MediaUploadingService.retryUpload(activity, RescueJoinActivity.getCarImg(activity));
    }
}
