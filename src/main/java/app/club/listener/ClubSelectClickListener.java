/*
 * Routes a click on a bound view of ClubSelectActivity to its onClick method. ButterKnife's
 * DebouncingOnClickListener drops clicks that come before its posted re-enable has run.
 */
package app.club.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.club.activity.ClubSelectActivity;
import com.selreria.crosscountry.club.activity.ClubSelectActivity_ViewBinding;

public class ClubSelectClickListener extends DebouncingOnClickListener {
  public final ClubSelectActivity_ViewBinding binding;
  public final ClubSelectActivity activity;

  public ClubSelectClickListener(
      ClubSelectActivity_ViewBinding binding,
      ClubSelectActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    // The clicked view is passed on so that the activity can tell its views apart.
    activity.onClick(v);
  }
}
