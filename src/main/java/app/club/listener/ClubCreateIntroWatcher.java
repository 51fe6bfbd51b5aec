/*
 * Passes each change to the introduction field's text on to
 * ClubCreateActivity.onIntroductTextChange, handing over the full current text rather than the
 * edited span; the before and after hooks are empty.
 */
package app.club.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.selreria.crosscountry.club.activity.ClubCreateActivity;
import com.selreria.crosscountry.club.activity.ClubCreateActivity_ViewBinding;

public class ClubCreateIntroWatcher implements TextWatcher {
  public final ClubCreateActivity_ViewBinding binding;
  public final ClubCreateActivity activity;

  public ClubCreateIntroWatcher(
      ClubCreateActivity_ViewBinding binding,
      ClubCreateActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // s already contains the new text here, so the activity sees every keystroke, deletion or
    // setText result once.
    activity.onIntroductTextChange(s);
  }

  @Override
  public void afterTextChanged(Editable editable) {
  }
}
