/*
 * Deletes one picked image from the create step 1 screen when the confirm dialog is submitted,
 * keeping the request's imageList, the adapter's items and the upload service in step.
 */
package app.exercise.listener;

import android.view.View;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseCreateStep1Activity;
import com.selreria.crosscountry.media.MediaUploadingService;
import com.selreria.crosscountry.wiget.DoneRightDialog;

import app.exercise.model.DeleteConfirmEvent;

/**
 * Removes the image at imageHolder.index once the user confirms the dialog.
 */
public class ImageRemoveListener implements DoneRightDialog.SubmitListener {

    public final ExerciseCreateStep1Activity activity;

    public final DeleteConfirmEvent imageHolder;

    public ImageRemoveListener(ExerciseCreateStep1Activity activity, DeleteConfirmEvent imageHolder) {
        this.activity = activity;
        this.imageHolder = imageHolder;
    }

    @Override
    public void onSubmitClick() {
        // With 3 images, index 2 is removed while index 3 does nothing, so an out-of-range index
        // never throws here.
        if (activity.exerciseReq.imageList.size() > imageHolder.index) {
            VideoInfo remove = activity.exerciseReq.imageList.remove(imageHolder.index);
            // Both lists lose the entry at the same index, which depends on items and imageList
            // being in the same order.
            activity.items.remove(imageHolder.index);
            // Called after items has shrunk so the adapter sees the new size.
            activity.adapter.notifyItemRemoved(imageHolder.index);
            // Once the last image is gone the intro text becomes visible again.
            if (activity.exerciseReq.imageList.size() == 0) {
                activity.tvIntro.setVisibility(View.VISIBLE);
            }
            // Receives the removed VideoInfo so the upload service can drop its matching upload.
            MediaUploadingService.deleteUpload(activity, remove);
        }
    }
}
