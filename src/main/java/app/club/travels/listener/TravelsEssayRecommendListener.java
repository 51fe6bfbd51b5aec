/*
 * Runs when a DoneRightDialog is submitted. It calls the holder's static deleteTravels with the
 * row's exercise id and club id.
 */
package app.club.travels.listener;

import com.selreria.crosscountry.bean.ExerciseListInfoRes;
import com.selreria.crosscountry.club.adapter.viewbinder.TravelsEssayViewBinder;
import com.selreria.crosscountry.wiget.DoneRightDialog;

public class TravelsEssayRecommendListener implements DoneRightDialog.SubmitListener {

    public final TravelsEssayViewBinder binder;
    public final TravelsEssayViewBinder.TravelsEssayViewHolder holder;
    public final ExerciseListInfoRes res;

    public TravelsEssayRecommendListener(TravelsEssayViewBinder binder, TravelsEssayViewBinder.TravelsEssayViewHolder holder, ExerciseListInfoRes res) {
        this.binder = binder;
        this.holder = holder;
        this.res = res;
    }

    @Override
    public void onSubmitClick() {
        // The ids are read from res when the dialog is submitted, not when this listener is built.
        TravelsEssayViewBinder.TravelsEssayViewHolder.deleteTravels(holder, res.getExerciseId(), res.getClubID());
    }
}
