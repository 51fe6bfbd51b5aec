/*
 * Closes the description screen when the dialog's submit button is clicked, by calling finish on
 * the activity given at construction.
 */
package app.media.listener;

import com.selreria.crosscountry.media.ui.MediaDescriptionActivity;
import com.selreria.crosscountry.wiget.DoneRightDialog;

public class FinishOnSubmitListener implements DoneRightDialog.SubmitListener {
    public final MediaDescriptionActivity activity;

    public FinishOnSubmitListener(MediaDescriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmitClick() {
        activity.finish();
    }
}
