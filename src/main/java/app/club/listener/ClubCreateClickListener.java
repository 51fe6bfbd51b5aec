/*
 * Sends a click on a bound view of ClubCreateActivity to its onViewClicked method. ButterKnife's
 * DebouncingOnClickListener drops clicks that come before its posted re-enable has run.
 */
package app.club.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.club.activity.ClubCreateActivity;
import com.selreria.crosscountry.club.activity.ClubCreateActivity_ViewBinding;

public class ClubCreateClickListener extends DebouncingOnClickListener {
  public final ClubCreateActivity_ViewBinding binding;
  public final ClubCreateActivity activity;

  public ClubCreateClickListener(
      ClubCreateActivity_ViewBinding binding,
      ClubCreateActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    // The clicked view is passed on so that the activity can tell its views apart.
    activity.onViewClicked(v);
  }
}
