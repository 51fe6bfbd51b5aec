/*
 * Connects a ClubSelectMeritMemberViewBinder.ViewHolder to its row views. The constructor finds
 * the avatar, name, remark and flag views by id in the source view and assigns them to the holder.
 * unbind() clears target before nulling those four fields, so any later unbind() call throws
 * IllegalStateException.
 */
package com.selreria.crosscountry.club.adapter.viewbinder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

public class ClubSelectMeritMemberViewBinder$ViewHolder_ViewBinding implements Unbinder {
  public ClubSelectMeritMemberViewBinder.ViewHolder target;

  @UiThread
  public ClubSelectMeritMemberViewBinder$ViewHolder_ViewBinding(
      ClubSelectMeritMemberViewBinder.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required, so a layout missing one of these ids fails here rather than leaving
    // a null field.
    target.ivClubHead = Utils.findRequiredViewAsType(source, R.id.iv_club_head, "field 'ivClubHead'", HeadImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvFlag = Utils.findRequiredViewAsType(source, R.id.tv_flag, "field 'tvFlag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubSelectMeritMemberViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClubHead = null;
    target.tvName = null;
    target.tvRemark = null;
    target.tvFlag = null;
  }
}
