/*
 * Popup dismiss listener for ExerciseCostActivity that sets the activity's window alpha back to
 * 1.0, fully opaque, whenever the popup closes.
 */
package app.exercise.listener;

import android.widget.PopupWindow;

import com.selreria.crosscountry.exercise.ui.activity.ExerciseCostActivity;

public class ExerciseCostDismissListener implements PopupWindow.OnDismissListener {

    public final ExerciseCostActivity activity;

    public ExerciseCostDismissListener(ExerciseCostActivity exerciseCostActivity) {
        this.activity = exerciseCostActivity;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public void onDismiss() {
        this.activity.setWindowAlpha(1.0f);
    }
}
