/*
 * Forwards a debounced click from one more bound view to the same ClubListActivity.onViewClick
 * handler.
 */
package app.club.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.club.activity.ClubListActivity;
import com.selreria.crosscountry.club.activity.ClubListActivity_ViewBinding;

public class ClubListClickListener5 extends DebouncingOnClickListener {
  public final ClubListActivity_ViewBinding binding;
  public final ClubListActivity activity;

  public ClubListClickListener5(
          ClubListActivity_ViewBinding binding,
          ClubListActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * ButterKnife's debounce filters taps before this runs, so a second tap before re-enable never
   * reaches onViewClick.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClick(view);
  }
}
