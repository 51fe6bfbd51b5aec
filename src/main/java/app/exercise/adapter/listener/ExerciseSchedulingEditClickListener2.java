/*
 * Sends a debounced tap on a scheduling edit item to the holder's onViewClicked, using the same
 * delegation as the other numbered scheduling listeners. The debouncing base class runs doClick
 * once and ignores further taps until it re-enables itself.
 */
package app.exercise.adapter.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.exercise.adapter.viewBinder.ExerciseSchedulingEditItemViewBinder;
import com.selreria.crosscountry.exercise.adapter.viewBinder.ExerciseSchedulingEditItemViewBinder$ExerciseSchedulingEditItemViewHolder_ViewBinding;

public class ExerciseSchedulingEditClickListener2 extends DebouncingOnClickListener {
  public final ExerciseSchedulingEditItemViewBinder.ExerciseSchedulingEditItemViewHolder holder;
  public final ExerciseSchedulingEditItemViewBinder$ExerciseSchedulingEditItemViewHolder_ViewBinding binding;

  public ExerciseSchedulingEditClickListener2(ExerciseSchedulingEditItemViewBinder$ExerciseSchedulingEditItemViewHolder_ViewBinding binding,
                                       ExerciseSchedulingEditItemViewBinder.ExerciseSchedulingEditItemViewHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    // The tapped view is passed through, so the holder receives the control that was pressed.
    holder.onViewClicked(view);
  }
}
