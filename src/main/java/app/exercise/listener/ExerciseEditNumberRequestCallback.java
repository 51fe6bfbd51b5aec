/*
 * Handles the reply to saving an exercise's edited number. A failure only shows errorMsg as a
 * toast and leaves the screen open; a success confirms with a toast, closes the edit screen, and
 * opens the detail screen for the same activity ID.
 */
package app.exercise.listener;

import com.selreria.crosscountry.exercise.ui.activity.ExerciseDetailActivity;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseEditNumberActivity;

import app.http.JsonCallback;
import app.util.AppUtils;

public class ExerciseEditNumberRequestCallback extends JsonCallback<Integer> {

    public final ExerciseEditNumberActivity activity;

    public ExerciseEditNumberRequestCallback(ExerciseEditNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int errorCode, String errorMsg, Throwable throwable) {
        AppUtils.showToastText(errorMsg);
    }

    /**
     * The activity ID comes from getLimitCount(activity) after finish(), so that call must still
     * work on a finishing activity; the integer reply itself is not used.
     */
    @Override
    public void onSuccess(Integer data) {
        AppUtils.showToastText("活动修改成功");
        activity.finish();
        ExerciseDetailActivity.startExerciseDetailById(activity, ExerciseEditNumberActivity.getLimitCount(activity).getActivityID());
    }
}
