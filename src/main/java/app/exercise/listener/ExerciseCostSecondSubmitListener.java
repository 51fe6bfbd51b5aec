/*
 * Reacts to the submit button of a DoneRightDialog by asking the second cost screen to show its
 * navigation.
 */
package app.exercise.listener;

import com.selreria.crosscountry.exercise.ui.activity.ExerciseCostSecondActivity;
import com.selreria.crosscountry.wiget.DoneRightDialog;

public class ExerciseCostSecondSubmitListener implements DoneRightDialog.SubmitListener {

    public final ExerciseCostSecondActivity activity;


    public ExerciseCostSecondSubmitListener(ExerciseCostSecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmitClick() {
        activity.showNavigation();
    }
}
