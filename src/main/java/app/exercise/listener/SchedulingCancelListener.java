/*
 * Confirms leaving the schedule editor: pressing the dialog's submit button runs
 * SchedulingEditActivity.performBackPressed on the held activity, so the back action runs only
 * after confirmation.
 */
package app.exercise.listener;

import com.selreria.crosscountry.exercise.ui.activity.SchedulingEditActivity;
import com.selreria.crosscountry.wiget.DoneRightDialog;

public class SchedulingCancelListener implements DoneRightDialog.SubmitListener {
    public final SchedulingEditActivity activity;

    public SchedulingCancelListener(SchedulingEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmitClick() {
        SchedulingEditActivity.performBackPressed(activity);
    }
}
