/*
 * Debounced click handler for one view on the first exercise-creation step, holding the generated
 * view binding and the activity that handles the click.
 */
package app.exercise.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.exercise.ui.activity.ExerciseCreateStep1Activity;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseCreateStep1Activity_ViewBinding;

public class Step1ClickListenerFive extends DebouncingOnClickListener {
  public final ExerciseCreateStep1Activity_ViewBinding binding;

  public final ExerciseCreateStep1Activity activity;

  public Step1ClickListenerFive(ExerciseCreateStep1Activity_ViewBinding binding,
                                ExerciseCreateStep1Activity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // ButterKnife's DebouncingOnClickListener calls doClick only for clicks it accepts, so rapid
    // repeat taps never reach the activity's onClicked, which gets the tapped view.
    activity.onClicked(view);
  }
}
