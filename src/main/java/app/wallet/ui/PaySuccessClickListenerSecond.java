/*
 * Forwards each click that ButterKnife's debouncing base class lets through to the payment-success
 * activity, so a rapid repeat tap is dropped.
 */
package app.wallet.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.wallet.PaySuccessActivity;
import com.selreria.crosscountry.wallet.PaySuccessActivity_ViewBinding;

public class PaySuccessClickListenerSecond extends DebouncingOnClickListener {
  public final PaySuccessActivity_ViewBinding binding;
  public final PaySuccessActivity activity;

  public PaySuccessClickListenerSecond(PaySuccessActivity_ViewBinding binding,
      PaySuccessActivity activity) {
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
