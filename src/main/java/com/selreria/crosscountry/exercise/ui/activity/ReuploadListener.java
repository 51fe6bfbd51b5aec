package com.selreria.crosscountry.exercise.ui.activity;

import com.selreria.crosscountry.media.MediaUploadingService;
import com.selreria.crosscountry.wiget.DoneRightDialog;

/**
 * Uploads the cover again after a failed upload.
 */
public class ReuploadListener implements DoneRightDialog.SubmitListener {

    public final ExerciseCreateActivity activity;

    public ReuploadListener(ExerciseCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmitClick() {
        MediaUploadingService.retryUpload(activity, activity.coverInfo);
    }
}
