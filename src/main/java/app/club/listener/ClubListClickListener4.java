/*
 * Hands a debounced click to ClubListActivity.onViewClick, which picks the action from the view it
 * is given.
 */
package app.club.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.club.activity.ClubListActivity;
import com.selreria.crosscountry.club.activity.ClubListActivity_ViewBinding;

public class ClubListClickListener4 extends DebouncingOnClickListener {
  public final ClubListActivity_ViewBinding binding;
  public final ClubListActivity activity;

  public ClubListClickListener4(
          ClubListActivity_ViewBinding binding,
          ClubListActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Called only after DebouncingOnClickListener accepts the click, so a burst of taps reaches the
   * activity once.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClick(view);
  }
}
