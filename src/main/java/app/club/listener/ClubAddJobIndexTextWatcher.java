/*
 * Passes text edits from a field on ClubAddJobActivity to its two-argument onTextChange, adding
 * the offset where the change starts.
 */
package app.club.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.selreria.crosscountry.club.activity.ClubAddJobActivity;
import com.selreria.crosscountry.club.activity.ClubAddJobActivity_ViewBinding;

public class ClubAddJobIndexTextWatcher implements TextWatcher {
  public final ClubAddJobActivity_ViewBinding binding;
  public final ClubAddJobActivity activity;

  public ClubAddJobIndexTextWatcher(
          ClubAddJobActivity_ViewBinding binding,
          ClubAddJobActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Fires on each edit while the user types. The before and after hooks do nothing, so the
   * activity sees every change exactly once, here.
   */
  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    activity.onTextChange(s, start);
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void afterTextChanged(Editable s) {
  }
}
