/*
 * Receives a date picked in the calendar popup and stores it as the sign-up deadline, through
 * setDeadline on the request and in the sign-end field.
 */
package app.exercise.listener;

import com.selreria.crosscountry.exercise.ui.activity.ExerciseCreateStep1Activity;

import app.exercise.ui2.PopupCalendarDialog;

public class SignEndTimeListener implements PopupCalendarDialog.DateSelectCallback {

    public final ExerciseCreateStep1Activity activity;

    public SignEndTimeListener(ExerciseCreateStep1Activity activity) {
        this.activity = activity;
    }

    /**
     * Range picks do nothing, so the deadline changes only when a single date is picked.
     */
    @Override
    public void onRangeSelected(String startDate, String endDate) {

    }

    @Override
    public void onSingleDate(String date) {
        activity.exerciseReq.setDeadline(date);
        activity.activitySignEndTimer.setText(date);
    }
}
