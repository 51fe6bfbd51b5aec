/*
 * Routes a debounced click to ClubAddJobActivity.onViewClick; the view passed through tells the
 * activity which control was tapped.
 */
package app.club.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.club.activity.ClubAddJobActivity;
import com.selreria.crosscountry.club.activity.ClubAddJobActivity_ViewBinding;

public class ClubAddJobClickListener extends DebouncingOnClickListener {
  public final ClubAddJobActivity_ViewBinding binding;
  public final ClubAddJobActivity activity;

  public ClubAddJobClickListener(
          ClubAddJobActivity_ViewBinding binding,
          ClubAddJobActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Reached only after DebouncingOnClickListener accepts the click, so taps that arrive before its
   * re-enable runs are dropped.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClick(view);
  }
}
