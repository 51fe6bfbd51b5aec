/*
 * Connects the add-album holder's ivClubAlbumMore field to the view with that id in the item, and
 * clears the field on unbind. The constructor must run first, and unbind may run only once.
 */
package com.selreria.crosscountry.club.viewbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class ClubAddAlbumViewBinder$ClubAddAlbumViewHolder_ViewBinding implements Unbinder {
  private ClubAddAlbumViewBinder.ClubAddAlbumViewHolder target;

  @UiThread
  public ClubAddAlbumViewBinder$ClubAddAlbumViewHolder_ViewBinding(ClubAddAlbumViewBinder.ClubAddAlbumViewHolder target,
      View source) {
    this.target = target;

    target.ivClubAlbumMore = Utils.findRequiredViewAsType(source, R.id.iv_club_album_more, "field 'ivClubAlbumMore'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubAddAlbumViewBinder.ClubAddAlbumViewHolder target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClubAlbumMore = null;
  }
}
