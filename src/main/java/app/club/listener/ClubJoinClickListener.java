/*
 * Sends a click on a bound view of ClubJoinActivity to its onViewClick method. The ButterKnife
 * base class ignores clicks that come before its posted re-enable has run.
 */
package app.club.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.club.activity.ClubJoinActivity;
import com.selreria.crosscountry.club.activity.ClubJoinActivity_ViewBinding;

public class ClubJoinClickListener extends DebouncingOnClickListener {
  public final ClubJoinActivity_ViewBinding binding;
  public final ClubJoinActivity activity;

  public ClubJoinClickListener(
      ClubJoinActivity_ViewBinding binding,
      ClubJoinActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    // The clicked view tells the activity which action to take.
    activity.onViewClick(v);
  }
}
