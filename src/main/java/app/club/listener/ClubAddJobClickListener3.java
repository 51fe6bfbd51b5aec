/*
 * Forwards a click on a bound view to ClubAddJobActivity.onViewClick, with the ButterKnife base
 * class ignoring a click that arrives before the previous one has been handled.
 */
package app.club.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.club.activity.ClubAddJobActivity;
import com.selreria.crosscountry.club.activity.ClubAddJobActivity_ViewBinding;

public class ClubAddJobClickListener3 extends DebouncingOnClickListener {
  public final ClubAddJobActivity_ViewBinding binding;
  public final ClubAddJobActivity activity;

  public ClubAddJobClickListener3(ClubAddJobActivity_ViewBinding binding, ClubAddJobActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    // The clicked view is passed through so the activity can tell which bound view fired.
    activity.onViewClick(v);
  }
}
