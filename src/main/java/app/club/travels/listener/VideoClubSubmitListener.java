/*
 * Confirm action for a DoneRightDialog. On submit it asks TravelsVideoViewHolder to remove the
 * travels entry for the exercise, passing the exercise id and its club id. The binder, holder and
 * exercise are captured at construction, so the removal acts on the item shown when the dialog was
 * set up.
 */
package app.club.travels.listener;

import com.selreria.crosscountry.bean.ExerciseListInfoRes;
import com.selreria.crosscountry.club.adapter.viewbinder.TravelsVideoViewBinder;
import com.selreria.crosscountry.wiget.DoneRightDialog;

public class VideoClubSubmitListener implements DoneRightDialog.SubmitListener {

    public final TravelsVideoViewBinder binder;
    public final TravelsVideoViewBinder.TravelsVideoViewHolder holder;
    public final ExerciseListInfoRes exercise;

    public VideoClubSubmitListener(TravelsVideoViewBinder binder, TravelsVideoViewBinder.TravelsVideoViewHolder holder, ExerciseListInfoRes exercise) {
        this.binder = binder;
        this.holder = holder;
        this.exercise = exercise;
    }

    @Override
    public void onSubmitClick() {
        TravelsVideoViewBinder.TravelsVideoViewHolder.removeTravels(holder, exercise.getExerciseId(), exercise.getClubID());
    }
}
