/*
 * Receives a date picked in the calendar popup and stores it as the exercise end time, in the
 * request being built and in the visible end-time field.
 */
package app.exercise.listener;

import com.selreria.crosscountry.exercise.ui.activity.ExerciseCreateStep1Activity;

import app.exercise.ui2.PopupCalendarDialog;

public class EndTimeListener implements PopupCalendarDialog.DateSelectCallback {

    public final ExerciseCreateStep1Activity activity;

    public EndTimeListener(ExerciseCreateStep1Activity activity) {
        this.activity = activity;
    }

    /**
     * Range picks are ignored, so only a single-date pick changes the end time.
     */
    @Override
    public void onRangeSelected(String startDate, String endDate) {

    }

    @Override
    public void onSingleDate(String date) {
        activity.exerciseReq.endTime = date;
        activity.activityEndTimer.setText(date);
    }
}
