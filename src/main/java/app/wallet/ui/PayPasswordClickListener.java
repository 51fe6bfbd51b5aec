/*
 * Forwards each click that ButterKnife's debouncing base class lets through to the
 * payment-password activity, so a rapid repeat tap is dropped.
 */
package app.wallet.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.wallet.PayPasswordActivity;
import com.selreria.crosscountry.wallet.PayPasswordActivity_ViewBinding;

public class PayPasswordClickListener extends DebouncingOnClickListener {
  public final PayPasswordActivity_ViewBinding binding;
  public final PayPasswordActivity activity;

  public PayPasswordClickListener(PayPasswordActivity_ViewBinding binding, PayPasswordActivity activity) {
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
