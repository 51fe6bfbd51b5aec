/*
 * Routes a click on a bound view of ClubDetailActivity to its onViewClicked method. ButterKnife's
 * DebouncingOnClickListener drops clicks that come before its posted re-enable has run.
 */
package app.club.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.club.activity.ClubDetailActivity;
import com.selreria.crosscountry.club.activity.ClubDetailActivity_ViewBinding;

public class ClubDetailClickListener8 extends DebouncingOnClickListener {
  public final ClubDetailActivity_ViewBinding binding;
  public final ClubDetailActivity activity;

  public ClubDetailClickListener8(
      ClubDetailActivity_ViewBinding binding,
      ClubDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    // The clicked view is passed along so the activity can tell which view fired.
    activity.onViewClicked(v);
  }
}
