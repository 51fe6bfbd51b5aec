/*
 * Relays each text edit in a field to the withdraw activity's onTextChanged, passing the whole
 * current text; the before and after callbacks stay empty because the interface requires them.
 */
package app.wallet.ui;

import android.text.Editable;

import com.selreria.crosscountry.wallet.WalletWithdrawActivity;
import com.selreria.crosscountry.wallet.WalletWithdrawActivity_ViewBinding;

public class WalletWithdrawTextWatcher implements android.text.TextWatcher {
  public final WalletWithdrawActivity_ViewBinding binding;
  public final WalletWithdrawActivity activity;

  public WalletWithdrawTextWatcher(WalletWithdrawActivity_ViewBinding binding,
      WalletWithdrawActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // s holds the full text after the change, not just the inserted part: typing 2 after "1"
    // passes "12".
    activity.onTextChanged(s);
  }

  @Override
  public void afterTextChanged(Editable s) {

  }
}
