/*
 * Binds a ClubSelectAdapter.HolderView to its row for ButterKnife, filling the name and info texts
 * plus the cover and selection-mark images by id in the constructor and nulling them in unbind.
 * Each of the four ids must exist in the inflated row, or the constructor fails. holder is cleared
 * before the fields, so a second unbind throws instead of running twice.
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

public class ClubSelectAdapter$HolderView_ViewBinding implements Unbinder {
  public ClubSelectAdapter.HolderView holder;

  @UiThread
  public ClubSelectAdapter$HolderView_ViewBinding(ClubSelectAdapter.HolderView holder,
      View source) {
    this.holder = holder;
    holder.tvClubName = Utils.findRequiredViewAsType(source, R.id.tv_club_name, "field 'tvClubName'", TextView.class);
    holder.tvClubMsg = Utils.findRequiredViewAsType(source, R.id.tv_club_msg, "field 'tvClubMsg'", TextView.class);
    holder.head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'head'", ImageView.class);
    holder.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubSelectAdapter.HolderView holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tvClubName = null;
    holder.tvClubMsg = null;
    holder.head = null;
    holder.ivSelect = null;
  }
}
