package app.club.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.club.activity.ClubUploadAlbumActivity;
import com.selreria.crosscountry.club.activity.ClubUploadAlbumActivity_ViewBinding;

/**
 * Debounced click handler for ClubUploadAlbumActivity. It passes the clicked view on, so one
 * activity method serves every bound view.
 */
public class ClubUploadAlbumClickListener extends DebouncingOnClickListener {
  public final ClubUploadAlbumActivity_ViewBinding binding;
  public final ClubUploadAlbumActivity activity;

  public ClubUploadAlbumClickListener(
          ClubUploadAlbumActivity_ViewBinding binding,
          ClubUploadAlbumActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Runs only for clicks that pass the debounce, so rapid repeat taps reach the activity once.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
