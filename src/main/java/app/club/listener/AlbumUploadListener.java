/*
 * Dialog submit handler with no state of its own besides the activity; on confirm it asks the
 * upload service to retry the upload of the video the album-creation screen currently has
 * selected.
 */
package app.club.listener;

import com.selreria.crosscountry.club.activity.ClubCreateAlbumActivity;
import com.selreria.crosscountry.media.MediaUploadingService;
import com.selreria.crosscountry.wiget.DoneRightDialog;

public class AlbumUploadListener implements DoneRightDialog.SubmitListener {

    public final ClubCreateAlbumActivity activity;

    public AlbumUploadListener(ClubCreateAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmitClick() {
        MediaUploadingService.retryUpload(activity, ClubCreateAlbumActivity.selectedVideoOf(activity));
    }
}
