/*
 * Relays edits in a text field of ClubAddMeritActivity to the activity's onTextChanged, passing
 * only the current text.
 */
package app.club.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.selreria.crosscountry.club.activity.ClubAddMeritActivity;
import com.selreria.crosscountry.club.activity.ClubAddMeritActivity_ViewBinding;

public class ClubAddMeritTextWatcher implements TextWatcher {
  public final ClubAddMeritActivity_ViewBinding binding;
  public final ClubAddMeritActivity activity;

  public ClubAddMeritTextWatcher(ClubAddMeritActivity_ViewBinding binding, ClubAddMeritActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }


  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Called during each edit with the full new text; the start, before and count details are
    // dropped.
    activity.onTextChanged(s);
  }

  /**
   * The before and after hooks are left empty, so all reaction happens in onTextChanged.
   */
  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void afterTextChanged(Editable s) {

  }
}
