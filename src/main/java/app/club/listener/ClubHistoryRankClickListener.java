/*
 * Forwards a debounced click to ClubHistoryRankActivity.onViewClicked, which tells the controls
 * apart by the view it is given.
 */
package app.club.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.club.activity.ClubHistoryRankActivity;
import com.selreria.crosscountry.club.activity.ClubHistoryRankActivity_ViewBinding;

public class ClubHistoryRankClickListener extends DebouncingOnClickListener {
  public final ClubHistoryRankActivity_ViewBinding binding;
  public final ClubHistoryRankActivity activity;

  public ClubHistoryRankClickListener(
          ClubHistoryRankActivity_ViewBinding binding,
          ClubHistoryRankActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Called only for clicks that DebouncingOnClickListener accepts, so a burst of taps reaches the
   * activity once.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
