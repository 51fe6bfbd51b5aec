/*
 * Saves and leaves the schedule editor when the dialog's submit button is pressed, by calling
 * SchedulingEditActivity.performSaveAndExit with the held activity.
 */
package app.exercise.listener;

import com.selreria.crosscountry.exercise.ui.activity.SchedulingEditActivity;
import com.selreria.crosscountry.wiget.DoneRightDialog;

public class SchedulingSubmitListener implements DoneRightDialog.SubmitListener {

    public final SchedulingEditActivity activity;

    public SchedulingSubmitListener(SchedulingEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmitClick() {
        SchedulingEditActivity.performSaveAndExit(activity);
    }
}
