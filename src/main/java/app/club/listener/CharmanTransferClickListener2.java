/*
 * Forwards a debounced click to CharmanTransferActivity.onViewClicked, which decides what to do
 * from the view it receives.
 */
package app.club.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.club.activity.CharmanTransferActivity;
import com.selreria.crosscountry.club.activity.CharmanTransferActivity_ViewBinding;

public class CharmanTransferClickListener2 extends DebouncingOnClickListener {
  public final CharmanTransferActivity_ViewBinding binding;
  public final CharmanTransferActivity activity;

  public CharmanTransferClickListener2(
          CharmanTransferActivity_ViewBinding binding,
          CharmanTransferActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * ButterKnife's DebouncingOnClickListener calls doClick only for clicks that pass its debounce,
   * so rapid repeat taps do not reach the activity twice.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
