package app.exercise.listener;

import com.selreria.crosscountry.exercise.ui.activity.ExerciseCostActivity;
import com.selreria.crosscountry.wiget.DoneRightDialog;

/**
 * Submit handler for a DoneRightDialog opened from the cost screen.
 */
public class ExerciseCostSubmitListener implements DoneRightDialog.SubmitListener {

    public final ExerciseCostActivity activity;

    public ExerciseCostSubmitListener(ExerciseCostActivity exerciseCostActivity) {
        this.activity = exerciseCostActivity;
    }

    @Override // com.selreria.crosscountry.wiget.DoneRightDialog.SubmitListener
    public void onSubmitClick() {
        // Confirming the dialog only opens the activity's navigation view.
        this.activity.showNavigation();
    }
}
