/*
 * Forwards a debounced tap on a scheduling edit item to its holder's onViewClicked.
 * DebouncingOnClickListener calls doClick and drops repeat taps made before it re-enables. The
 * binding and holder are kept in final fields for the listener's whole life.
 */
package app.exercise.adapter.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.exercise.adapter.viewBinder.ExerciseSchedulingEditItemViewBinder;
import com.selreria.crosscountry.exercise.adapter.viewBinder.ExerciseSchedulingEditItemViewBinder$ExerciseSchedulingEditItemViewHolder_ViewBinding;

public class ExerciseSchedulingEditClickListener extends DebouncingOnClickListener {
  public final ExerciseSchedulingEditItemViewBinder.ExerciseSchedulingEditItemViewHolder holder;
  public final ExerciseSchedulingEditItemViewBinder$ExerciseSchedulingEditItemViewHolder_ViewBinding binding;

  public ExerciseSchedulingEditClickListener(ExerciseSchedulingEditItemViewBinder$ExerciseSchedulingEditItemViewHolder_ViewBinding binding,
                                      ExerciseSchedulingEditItemViewBinder.ExerciseSchedulingEditItemViewHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    // The tapped view is handed on, unlike the route and team member listeners.
    holder.onViewClicked(view);
  }
}
