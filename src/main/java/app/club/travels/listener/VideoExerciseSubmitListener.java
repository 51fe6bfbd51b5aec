/*
 * Confirm action for a DoneRightDialog. On submit it calls setTravelsTop for the holder with the
 * exercise id. The binder, holder and exercise are fixed at construction, so the dialog acts on
 * the exercise it was opened for.
 */
package app.club.travels.listener;

import com.selreria.crosscountry.bean.ExerciseListInfoRes;
import com.selreria.crosscountry.club.adapter.viewbinder.TravelsVideoViewBinder;
import com.selreria.crosscountry.wiget.DoneRightDialog;

public class VideoExerciseSubmitListener implements DoneRightDialog.SubmitListener {

    public final TravelsVideoViewBinder binder;
    public final TravelsVideoViewBinder.TravelsVideoViewHolder holder;
    public final ExerciseListInfoRes exercise;

    public VideoExerciseSubmitListener(TravelsVideoViewBinder binder, TravelsVideoViewBinder.TravelsVideoViewHolder holder, ExerciseListInfoRes exercise) {
        this.binder = binder;
        this.holder = holder;
        this.exercise = exercise;
    }

    @Override
    public void onSubmitClick() {
        // The third argument is always 0 here, whatever the exercise.
        TravelsVideoViewBinder.TravelsVideoViewHolder.setTravelsTop(holder, exercise.getExerciseId(), 0);
    }
}
