/*
 * Returns the exercise the user tapped in the picker list to the screen that started the picker,
 * as a RESULT_OK intent extra under the key select_exercise, then closes the picker.
 */
package app.travels.listener;

import android.app.Activity;
import android.content.Intent;

import com.selreria.crosscountry.bean.ExerciseListInfoRes;
import com.selreria.crosscountry.travels.ui.activity.TravelsSelectExerciseActivity;
import com.selreria.crosscountry.travels.viewbinder.TravelsSelectExerciseViewBinder;

public class SelectExerciseListener implements TravelsSelectExerciseViewBinder.OnExerciseClickListener {
    public final TravelsSelectExerciseActivity activity;

    public SelectExerciseListener(TravelsSelectExerciseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onExerciseClick(ExerciseListInfoRes exercise) {
        Intent intent = new Intent();
        intent.putExtra("select_exercise", exercise);
        // The result has to be set before finish so the calling screen's onActivityResult receives
        // it.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
