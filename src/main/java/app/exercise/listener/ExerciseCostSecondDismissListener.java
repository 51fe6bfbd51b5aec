/*
 * When the popup window closes, sets the second cost screen's window alpha back to 1f, the fully
 * opaque value.
 */
package app.exercise.listener;

import android.widget.PopupWindow;

import com.selreria.crosscountry.exercise.ui.activity.ExerciseCostSecondActivity;

public class ExerciseCostSecondDismissListener implements PopupWindow.OnDismissListener {

    public final ExerciseCostSecondActivity activity;


    public ExerciseCostSecondDismissListener(ExerciseCostSecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.setWindowAlpha(1f);
    }
}
