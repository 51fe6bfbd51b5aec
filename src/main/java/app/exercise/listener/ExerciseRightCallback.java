/*
 * Records on the list activity whether the response grants the activity right, by setting
 * hasActivityRight to true when the reported value is 1.
 */
package app.exercise.listener;

import androidx.annotation.NonNull;

import com.selreria.crosscountry.bean.ActivityRightBean;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseListActivity;

import app.http.JsonCallback;

public class ExerciseRightCallback extends JsonCallback<ActivityRightBean> {

    public final ExerciseListActivity activity;

    public ExerciseRightCallback(ExerciseListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ActivityRightBean response) {
        // Any other value, a null response or an error leaves the flag as it was; nothing here
        // sets it back to false.
        if (response != null && response.getHasRight() == 1)
            activity.hasActivityRight = true;
    }

    @Override
    public void onError(int errorCode, @NonNull String message, Throwable throwable) {

    }
}
