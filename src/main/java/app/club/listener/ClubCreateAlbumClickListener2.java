/*
 * Sends a debounced click from another bound view to the same
 * ClubCreateAlbumActivity.onViewClicked handler, passing the view along.
 */
package app.club.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.club.activity.ClubCreateAlbumActivity;
import com.selreria.crosscountry.club.activity.ClubCreateAlbumActivity_ViewBinding;

public class ClubCreateAlbumClickListener2 extends DebouncingOnClickListener {
  public final ClubCreateAlbumActivity_ViewBinding binding;
  public final ClubCreateAlbumActivity activity;

  public ClubCreateAlbumClickListener2(
          ClubCreateAlbumActivity_ViewBinding binding,
          ClubCreateAlbumActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Only clicks that pass ButterKnife's debounce get here, so rapid repeat taps trigger
   * onViewClicked a single time.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
