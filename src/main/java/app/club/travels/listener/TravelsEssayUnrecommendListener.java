/*
 * Runs when a DoneRightDialog is submitted. It calls the holder's static setTravelsTop for the
 * row's exercise id, with 0 as the third argument.
 */
package app.club.travels.listener;

import com.selreria.crosscountry.bean.ExerciseListInfoRes;
import com.selreria.crosscountry.club.adapter.viewbinder.TravelsEssayViewBinder;
import com.selreria.crosscountry.wiget.DoneRightDialog;

public class TravelsEssayUnrecommendListener implements DoneRightDialog.SubmitListener {
    public final TravelsEssayViewBinder binder;
    public final TravelsEssayViewBinder.TravelsEssayViewHolder holder;
    public final ExerciseListInfoRes res;

    public TravelsEssayUnrecommendListener(TravelsEssayViewBinder binder, TravelsEssayViewBinder.TravelsEssayViewHolder holder, ExerciseListInfoRes res) {
        this.binder = binder;
        this.holder = holder;
        this.res = res;
    }

    @Override
    public void onSubmitClick() {
            // The exercise id is read from res at submit time, so any change made to res after the
            // dialog opens is the one used.
            TravelsEssayViewBinder.TravelsEssayViewHolder.setTravelsTop(holder, res.getExerciseId(), 0);
    }
}
