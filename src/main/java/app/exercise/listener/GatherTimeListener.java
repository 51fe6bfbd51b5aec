/*
 * Receives a date picked in the calendar popup and stores it as the gathering time, through
 * setSetTime on the request and in the gather-time field.
 */
package app.exercise.listener;

import com.selreria.crosscountry.exercise.ui.activity.ExerciseCreateStep1Activity;

import app.exercise.ui2.PopupCalendarDialog;

public class GatherTimeListener implements PopupCalendarDialog.DateSelectCallback {

    public final ExerciseCreateStep1Activity activity;

    public GatherTimeListener(ExerciseCreateStep1Activity activity) {
        this.activity = activity;
    }

    /**
     * Range picks are ignored, so a single date is the only way to set the gathering time here.
     */
    @Override
    public void onRangeSelected(String startDate, String endDate) {

    }

    @Override
    public void onSingleDate(String date) {
        activity.exerciseReq.setSetTime(date);
        activity.activityGatherTimer.setText(date);
    }
}
