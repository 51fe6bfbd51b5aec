/*
 * Binds the three views of one album row into a ClubAlbumListHolder and clears them again. The
 * constructor looks each view up by id in the row view and stores it in the holder's fields.
 * unbind nulls those fields and its own target.
 */
package com.selreria.crosscountry.club.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class ClubAlbumListAdapter$ClubAlbumListHolder_ViewBinding implements Unbinder {
  public ClubAlbumListAdapter.ClubAlbumListHolder target;

  @UiThread
  public ClubAlbumListAdapter$ClubAlbumListHolder_ViewBinding(ClubAlbumListAdapter.ClubAlbumListHolder target,
      View source) {
    this.target = target;

    target.albumCover = Utils.findRequiredViewAsType(source, R.id.iv_album_cover, "field 'albumCover'", ImageView.class);
    target.albumCount = Utils.findRequiredViewAsType(source, R.id.tv_album_count, "field 'albumCount'", TextView.class);
    target.albumName = Utils.findRequiredViewAsType(source, R.id.tv_album_name, "field 'albumName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubAlbumListAdapter.ClubAlbumListHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding may be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.albumCover = null;
    target.albumCount = null;
    target.albumName = null;
  }
}
