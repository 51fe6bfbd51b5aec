/*
 * Routes a debounced click from a second bound view to the same
 * ClubHistoryRankActivity.onViewClicked handler, with the tapped view.
 */
package app.club.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.club.activity.ClubHistoryRankActivity;
import com.selreria.crosscountry.club.activity.ClubHistoryRankActivity_ViewBinding;

public class ClubHistoryRankClickListener2 extends DebouncingOnClickListener {
  public final ClubHistoryRankActivity_ViewBinding binding;
  public final ClubHistoryRankActivity activity;

  public ClubHistoryRankClickListener2(
          ClubHistoryRankActivity_ViewBinding binding,
          ClubHistoryRankActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * ButterKnife's debounce filters clicks before this runs, so a second tap before re-enable is
   * ignored rather than forwarded.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
