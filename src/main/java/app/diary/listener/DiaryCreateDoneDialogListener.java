/*
 * Reacts to the submit button of the done dialog by asking MediaUploadingService to retry the
 * upload for the creation screen's cover info.
 */
package app.diary.listener;

import com.selreria.crosscountry.diary.ui.activity.DiaryCreateActivity;
import com.selreria.crosscountry.media.MediaUploadingService;
import com.selreria.crosscountry.wiget.DoneRightDialog;

public class DiaryCreateDoneDialogListener implements DoneRightDialog.SubmitListener {
    public final DiaryCreateActivity activity;

    public DiaryCreateDoneDialogListener(DiaryCreateActivity diaryCreateActivity) {
        activity = diaryCreateActivity;
    }

    /**
     * The cover info is read from the activity at click time, not when the listener is built.
     */
    @Override
    public void onSubmitClick() {
        MediaUploadingService.retryUpload(activity, DiaryCreateActivity.getCoverInfo(activity));
    }
}
