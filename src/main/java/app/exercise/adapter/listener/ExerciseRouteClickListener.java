/*
 * Forwards a debounced tap on a route row to its view holder's onClick. DebouncingOnClickListener
 * calls doClick and drops repeat taps that arrive before it re-enables itself.
 */
package app.exercise.adapter.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.exercise.adapter.viewBinder.ExerciseRouteViewBinder;
import com.selreria.crosscountry.exercise.adapter.viewBinder.ExerciseRouteViewBinder$ViewHolder_ViewBinding;

public class ExerciseRouteClickListener extends DebouncingOnClickListener {
  public final ExerciseRouteViewBinder.ViewHolder holder;
  public final ExerciseRouteViewBinder$ViewHolder_ViewBinding binding;

  public ExerciseRouteClickListener(ExerciseRouteViewBinder$ViewHolder_ViewBinding binding,
                             ExerciseRouteViewBinder.ViewHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is not passed on; the holder decides what the tap does.
    holder.onClick();
  }
}
