/*
 * Reacts to the result of a payment password entry in the withdraw flow: each result shows a short
 * toast and closes the dialog that holds the input, while single-character input is ignored.
 */
package app.wallet.ui;

import com.selreria.crosscountry.wallet.WalletWithdrawActivity;
import com.selreria.crosscountry.wiget.PayPsdInputView;

import app.util.AppUtils;

import widget.swipe.dialog.KeyboardAdjustDialog;

public class WalletWithdrawPasswordCallback implements PayPsdInputView.PasswordInputListener {
  public final WalletWithdrawActivity activity;
  public final KeyboardAdjustDialog dialog;

  public WalletWithdrawPasswordCallback(WalletWithdrawActivity activity,
      KeyboardAdjustDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onPasswordIncorrect(String s, String s1) {
    AppUtils.showToast((CharSequence) "密码输入错误");
    // The dialog is dismissed on a wrong password as well as on a right one, so neither outcome
    // leaves it open.
    dialog.dismiss();
  }

  @Override
  public void onPasswordInput(String s) {

  }

  @Override
  public void onPasswordCorrect(String s) {
    // Only a toast is shown here; nothing is passed back to the activity.
    AppUtils.showToast((CharSequence) "正确");
    dialog.dismiss();
  }
}
