/*
 * Passes each change in a text field of ClubCreateCarSelectActivity to the activity as the full
 * current text; the before and after callbacks do nothing.
 */
package app.club.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.selreria.crosscountry.club.activity.ClubCreateCarSelectActivity;
import com.selreria.crosscountry.club.activity.ClubCreateCarSelectActivity_ViewBinding;

public class ClubCreateCarSelectTextWatcher implements TextWatcher {
  public final ClubCreateCarSelectActivity_ViewBinding binding;
  public final ClubCreateCarSelectActivity activity;

  public ClubCreateCarSelectTextWatcher(ClubCreateCarSelectActivity_ViewBinding binding, ClubCreateCarSelectActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }


  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // The target here is onTextChange, not onTextChanged as in the merit watcher; only the new
    // text is forwarded, without the range of the edit.
    activity.onTextChange(s);
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void afterTextChanged(Editable s) {

  }
}
