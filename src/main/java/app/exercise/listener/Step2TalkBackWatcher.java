/*
 * Forwards each text change of the field this watcher is attached to, on the second creation step,
 * to the activity's etTalkBackTextChange. The before and after hooks have empty bodies.
 */
package app.exercise.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.selreria.crosscountry.exercise.ui.activity.ExerciseCreateStep2Activity;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseCreateStep2Activity_ViewBinding;

public class Step2TalkBackWatcher implements TextWatcher {
  public final ExerciseCreateStep2Activity_ViewBinding binding;

  public final ExerciseCreateStep2Activity activity;

  public Step2TalkBackWatcher(ExerciseCreateStep2Activity_ViewBinding binding,
                              ExerciseCreateStep2Activity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Android calls this once the edit is applied, with s as the whole text rather than only the
    // new characters. The start, before and count values that mark the changed span are dropped.
    activity.etTalkBackTextChange(s);
  }

  @Override
  public void afterTextChanged(Editable s) {
  }
}
