/*
 * Passes text edits from a ClubAddJobActivity field to the one-argument onTextChange, which gets
 * only the current text and not where it changed.
 */
package app.club.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.selreria.crosscountry.club.activity.ClubAddJobActivity;
import com.selreria.crosscountry.club.activity.ClubAddJobActivity_ViewBinding;

public class ClubAddJobTextWatcher implements TextWatcher {
  public final ClubAddJobActivity_ViewBinding binding;
  public final ClubAddJobActivity activity;

  public ClubAddJobTextWatcher(
          ClubAddJobActivity_ViewBinding binding,
          ClubAddJobActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Runs once per edit; beforeTextChanged and afterTextChanged are empty, so this is the only hook
   * that reaches the activity.
   */
  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    activity.onTextChange(s);
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void afterTextChanged(Editable s) {
  }
}
