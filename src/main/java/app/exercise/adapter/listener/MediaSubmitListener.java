/*
 * Answers the submit button of a DoneRightDialog by asking MediaUploadingService to upload a media
 * item again. The item's context and video info come from the holder.
 */
package app.exercise.adapter.listener;

import com.selreria.crosscountry.exercise.adapter.viewBinder.ExerciseCreateMediaShowerViewBinder.ExerciseCreateViewHolder;
import com.selreria.crosscountry.media.MediaUploadingService;
import com.selreria.crosscountry.wiget.DoneRightDialog;

import static com.selreria.crosscountry.exercise.adapter.viewBinder.ExerciseCreateMediaShowerViewBinder.ExerciseCreateViewHolder.getContext;
import static com.selreria.crosscountry.exercise.adapter.viewBinder.ExerciseCreateMediaShowerViewBinder.ExerciseCreateViewHolder.getInfo;

public class MediaSubmitListener implements DoneRightDialog.SubmitListener {
    public final ExerciseCreateViewHolder holder;

    public MediaSubmitListener(ExerciseCreateViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubmitClick() {
        // Context and info are read through the holder's static accessors at click time, so the
        // retry uses whatever the holder holds when the button is pressed.
        MediaUploadingService.retryUpload(getContext(holder), getInfo(holder));
    }
}
