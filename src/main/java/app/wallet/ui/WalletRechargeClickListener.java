/*
 * Forwards each click that ButterKnife's debouncing base class lets through to the recharge
 * activity, so a rapid repeat tap is dropped.
 */
package app.wallet.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.wallet.WalletRechargeActivity;
import com.selreria.crosscountry.wallet.WalletRechargeActivity_ViewBinding;

public class WalletRechargeClickListener extends DebouncingOnClickListener {
  public final WalletRechargeActivity_ViewBinding binding;
  public final WalletRechargeActivity activity;

  public WalletRechargeClickListener(WalletRechargeActivity_ViewBinding binding,
      WalletRechargeActivity activity) {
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
