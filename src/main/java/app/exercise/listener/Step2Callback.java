/*
 * Implements the chat library's GeneralCallback while holding the second creation-step screen. It
 * takes no action on success and discards the integer code passed on failure.
 */
package app.exercise.listener;

import com.selreria.crosscountry.exercise.ui.activity.ExerciseCreateStep2Activity;

import cn.wildfirechat.remote.GeneralCallback;

public class Step2Callback implements GeneralCallback {
  public final ExerciseCreateStep2Activity activity;

  public Step2Callback(ExerciseCreateStep2Activity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess() {

  }

  @Override
  public void onFail(int i) {

  }
}
