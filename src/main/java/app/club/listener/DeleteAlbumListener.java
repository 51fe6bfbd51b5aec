/*
 * Dialog submit handler that asks the album screen's presenter to delete the album described by
 * the activity's request object. It then shows a loading dialog; the dialog's text content is not
 * used.
 */
package app.club.listener;

import com.selreria.crosscountry.club.activity.ClubCreateAlbumActivity;
import com.selreria.crosscountry.club.widget.ClubDialog;

public class DeleteAlbumListener implements ClubDialog.SubmitListener {

    public final ClubCreateAlbumActivity activity;

    public DeleteAlbumListener(ClubCreateAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onSubmitClick(String content) {
        ClubCreateAlbumActivity.presenterOf(activity).delAlbum(activity.addAlbumReq);
        activity.showLoadingDialog();
        return false;
    }
}
