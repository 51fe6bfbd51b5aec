/*
 * Forwards a debounced click from one view of the exercise picker screen to the activity's
 * onViewClicked; clicks arriving before Butter Knife's listener re-enables itself are dropped.
 */
package app.travels.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.travels.ui.activity.TravelsSelectExerciseActivity;
import com.selreria.crosscountry.travels.ui.activity.TravelsSelectExerciseActivity_ViewBinding;

public class TravelsSelectExerciseClick1 extends DebouncingOnClickListener {
    public final TravelsSelectExerciseActivity_ViewBinding binding;
    public final TravelsSelectExerciseActivity activity;

    public TravelsSelectExerciseClick1(TravelsSelectExerciseActivity_ViewBinding binding,
                                       TravelsSelectExerciseActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The view is passed through unchanged so the activity can tell which control was pressed,
        // for example to branch on its id.
        activity.onViewClicked(v);
    }
}
