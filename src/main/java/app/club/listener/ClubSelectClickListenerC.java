/*
 * Sends a click on a further bound view of ClubSelectActivity to onClick. The ButterKnife base
 * class drops any click that lands before its posted re-enable has run.
 */
package app.club.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.club.activity.ClubSelectActivity;
import com.selreria.crosscountry.club.activity.ClubSelectActivity_ViewBinding;

public class ClubSelectClickListenerC extends DebouncingOnClickListener {
  public final ClubSelectActivity_ViewBinding binding;
  public final ClubSelectActivity activity;

  public ClubSelectClickListenerC(
      ClubSelectActivity_ViewBinding binding,
      ClubSelectActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    // The view argument lets the shared handler choose the action.
    activity.onClick(v);
  }
}
