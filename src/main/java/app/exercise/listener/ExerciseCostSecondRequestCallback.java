/*
 * Handles the integer reply of the second cost request. Either way the loading dialog is dismissed
 * first; a failure shows errorMsg as a toast, and a success passes the integer to notifyCostSent.
 */
package app.exercise.listener;

import com.selreria.crosscountry.exercise.ui.activity.ExerciseCostSecondActivity;

import app.http.JsonCallback;
import app.util.AppUtils;

public class ExerciseCostSecondRequestCallback extends JsonCallback<Integer> {

    public final ExerciseCostSecondActivity activity;

    public ExerciseCostSecondRequestCallback(ExerciseCostSecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int errorCode, String errorMsg, Throwable throwable) {
        activity.dismissLoadingDialog();
        AppUtils.showToastText(errorMsg);
    }

    /**
     * The dialog is closed before notifyCostSent runs, so whatever that call shows next does not
     * appear under a spinner that is still showing.
     */
    @Override
    public void onSuccess(Integer data) {
        activity.dismissLoadingDialog();
        ExerciseCostSecondActivity.notifyCostSent(activity, data);
    }
}
