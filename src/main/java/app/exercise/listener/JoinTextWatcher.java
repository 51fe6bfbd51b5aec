/*
 * Forwards each text change in a field on the join-exercise screen to the activity's onTextChange.
 * The before and after hooks have empty bodies.
 */
package app.exercise.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.selreria.crosscountry.exercise.ui.activity.JoinExerciseActivity;
import com.selreria.crosscountry.exercise.ui.activity.JoinExerciseActivity_ViewBinding;

public class JoinTextWatcher implements TextWatcher {
  public final JoinExerciseActivity_ViewBinding binding;

  public final JoinExerciseActivity activity;

  public JoinTextWatcher(JoinExerciseActivity_ViewBinding binding, JoinExerciseActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Android passes the whole current text here, not just the inserted part: typing "b" into "a"
    // hands the activity "ab". The start, before and count values are not passed on.
    activity.onTextChange(s);
  }

  @Override
  public void afterTextChanged(Editable s) {
  }
}
