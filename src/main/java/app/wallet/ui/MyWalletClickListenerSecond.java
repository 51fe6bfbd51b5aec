/*
 * Forwards each click that ButterKnife's debouncing base class lets through to the wallet
 * activity, dropping rapid repeat taps.
 */
package app.wallet.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.wallet.MyWalletActivity;
import com.selreria.crosscountry.wallet.MyWalletActivity_ViewBinding;

public class MyWalletClickListenerSecond extends DebouncingOnClickListener {
  public final MyWalletActivity_ViewBinding binding;
  public final MyWalletActivity activity;

  public MyWalletClickListenerSecond(MyWalletActivity_ViewBinding binding, MyWalletActivity activity) {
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
