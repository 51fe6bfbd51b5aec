/*
 * Handles the submit button of a DoneRightDialog on the first diary step by restarting the upload
 * of the activity's cover video.
 */
package app.diary.listener;

import android.view.View;

import com.selreria.crosscountry.diary.ui.activity.DiaryCreateStep1Activity;
import com.selreria.crosscountry.media.MediaUploadingService;
import com.selreria.crosscountry.wiget.DoneRightDialog;

public class CoverUploadDoneListener implements DoneRightDialog.SubmitListener {
    public final DiaryCreateStep1Activity activity;

    public CoverUploadDoneListener(final DiaryCreateStep1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmitClick() {
        MediaUploadingService.retryUpload(activity, DiaryCreateStep1Activity.getCoverVideo(activity));
        // The retry control is hidden only after the retry has been requested.
        activity.tvDiaryCoverRetry.setVisibility(View.GONE);
    }
}
