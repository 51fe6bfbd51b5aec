/*
 * Relays each text edit in a field to the recharge activity's onTextChanged, passing the whole
 * current text; the before and after callbacks stay empty because the interface requires them.
 */
package app.wallet.ui;

import android.text.Editable;

import com.selreria.crosscountry.wallet.WalletRechargeActivity;
import com.selreria.crosscountry.wallet.WalletRechargeActivity_ViewBinding;

public class WalletRechargeTextWatcher implements android.text.TextWatcher {
  public final WalletRechargeActivity_ViewBinding binding;
  public final WalletRechargeActivity activity;

  public WalletRechargeTextWatcher(WalletRechargeActivity_ViewBinding binding,
      WalletRechargeActivity activity) {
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
    activity.onTextChangged(s);
  }

  @Override
  public void afterTextChanged(Editable s) {

  }
}
