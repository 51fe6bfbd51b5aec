package app.club.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.club.activity.ClubUploadAlbumActivity;
import com.selreria.crosscountry.club.activity.ClubUploadAlbumActivity_ViewBinding;

/**
 * Debounced click handler for ClubUploadAlbumActivity. It has the same behaviour as
 * ClubUploadAlbumClickListener and is bound to other views.
 */
public class ClubUploadAlbumClickListener2 extends DebouncingOnClickListener {
  public final ClubUploadAlbumActivity_ViewBinding binding;
  public final ClubUploadAlbumActivity activity;

  public ClubUploadAlbumClickListener2(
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
