/*
 * Calls setBackgroundAlpha(1.0f) on SelectExerciseListActivity whenever the attached PopupWindow
 * is dismissed, resetting the background to full opacity after the popup has been shown.
 */
package app.buddy.friend;

import android.widget.PopupWindow;

import com.selreria.crosscountry.buddy.ui.activity.SelectExerciseListActivity;

public class SelectExerciseListPopupDismissListener implements PopupWindow.OnDismissListener {
    public final SelectExerciseListActivity activity;

    public SelectExerciseListPopupDismissListener(SelectExerciseListActivity selectExerciseListActivity) {
        this.activity = selectExerciseListActivity;
    }

    @Override
    public void onDismiss() {
        this.activity.setBackgroundAlpha(1.0f);
    }
}
