/*
 * Connects a ClubSearchAdapter.HolderView to its row view for ButterKnife: the constructor looks
 * up the name text, info text and cover image by id and stores them in the holder's fields, and
 * unbind clears them again. Each lookup fails if the id is missing or the view has another type,
 * and unbind may run only once per binding.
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

public class ClubSearchAdapter$HolderView_ViewBinding implements Unbinder {
  public ClubSearchAdapter.HolderView holder;

  @UiThread
  public ClubSearchAdapter$HolderView_ViewBinding(ClubSearchAdapter.HolderView holder,
      View source) {
    this.holder = holder;
    holder.tvClubName = Utils.findRequiredViewAsType(source, R.id.tv_club_name, "field 'tvClubName'", TextView.class);
    holder.tvClubMsg = Utils.findRequiredViewAsType(source, R.id.tv_club_msg, "field 'tvClubMsg'", TextView.class);
    holder.head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'head'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubSearchAdapter.HolderView holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The holder reference is dropped before the fields, so a second unbind hits the check above
    // and throws.
    this.holder = null;

    holder.tvClubName = null;
    holder.tvClubMsg = null;
    holder.head = null;
  }
}
