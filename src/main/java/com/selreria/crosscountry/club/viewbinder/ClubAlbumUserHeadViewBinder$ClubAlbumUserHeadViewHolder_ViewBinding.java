/*
 * Looks up the view with the iv_user_head id and stores it in the holder's ivUserHead field. The
 * lookup fails if the view is missing or is not a HeadImageView. unbind clears the field and may
 * be called only once.
 */
package com.selreria.crosscountry.club.viewbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

public class ClubAlbumUserHeadViewBinder$ClubAlbumUserHeadViewHolder_ViewBinding implements Unbinder {
  private ClubAlbumUserHeadViewBinder.ClubAlbumUserHeadViewHolder target;

  @UiThread
  public ClubAlbumUserHeadViewBinder$ClubAlbumUserHeadViewHolder_ViewBinding(
      ClubAlbumUserHeadViewBinder.ClubAlbumUserHeadViewHolder target, View source) {
    this.target = target;

    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", HeadImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubAlbumUserHeadViewBinder.ClubAlbumUserHeadViewHolder target = this.target;
    // This guard stops a second unbind, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserHead = null;
  }
}
