/*
 * Forwards each click that ButterKnife's debouncing base class lets through to the withdraw
 * activity, so a rapid repeat tap is dropped.
 */
package app.wallet.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.wallet.WalletWithdrawActivity;
import com.selreria.crosscountry.wallet.WalletWithdrawActivity_ViewBinding;

public class WalletWithdrawClickListener extends DebouncingOnClickListener {
  public final WalletWithdrawActivity_ViewBinding binding;
  public final WalletWithdrawActivity activity;

  public WalletWithdrawClickListener(WalletWithdrawActivity_ViewBinding binding,
      WalletWithdrawActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is passed on unchanged, so the activity must tell its views apart.
    activity.onViewClicked(view);
  }
}
