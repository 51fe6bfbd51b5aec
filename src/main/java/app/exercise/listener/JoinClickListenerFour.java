/*
 * Debounced click handler for one view on the join-exercise screen, holding the generated view
 * binding and the activity that handles the click.
 */
package app.exercise.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.exercise.ui.activity.JoinExerciseActivity;
import com.selreria.crosscountry.exercise.ui.activity.JoinExerciseActivity_ViewBinding;

public class JoinClickListenerFour extends DebouncingOnClickListener {
  public final JoinExerciseActivity_ViewBinding binding;

  public final JoinExerciseActivity activity;

  public JoinClickListenerFour(JoinExerciseActivity_ViewBinding binding,
                               JoinExerciseActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // ButterKnife's DebouncingOnClickListener calls doClick only for accepted clicks, so rapid
    // repeat taps never reach onViewClicked, which gets the tapped view.
    activity.onViewClicked(view);
  }
}
