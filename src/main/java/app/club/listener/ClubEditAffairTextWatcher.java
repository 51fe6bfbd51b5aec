/*
 * Passes each text change of the bound field to ClubEditAffairActivity.onTextChanged, typed as
 * Editable; the before and after hooks are empty.
 */
package app.club.listener;

import android.text.Editable;
import android.text.TextWatcher;

import butterknife.internal.Utils;

import com.selreria.crosscountry.club.activity.ClubEditAffairActivity;
import com.selreria.crosscountry.club.activity.ClubEditAffairActivity_ViewBinding;

public class ClubEditAffairTextWatcher implements TextWatcher {
  public final ClubEditAffairActivity_ViewBinding binding;
  public final ClubEditAffairActivity activity;

  public ClubEditAffairTextWatcher(
      ClubEditAffairActivity_ViewBinding binding,
      ClubEditAffairActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // ButterKnife's castParam casts s to Editable. If s is some other CharSequence, it throws
    // IllegalStateException naming the method and the parameter.
    activity.onTextChanged(Utils.<Editable>castParam(s, "onTextChanged", 0, "onTextChanged", 0, Editable.class));
  }

  @Override
  public void afterTextChanged(Editable editable) {
  }
}
