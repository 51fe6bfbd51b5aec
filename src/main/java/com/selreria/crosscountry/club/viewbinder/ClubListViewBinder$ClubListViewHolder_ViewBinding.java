/*
 * Binds a list row holder's seven view fields to views found by id in an inflated row, and clears
 * them again on unbind. ButterKnife.bind(this, itemView) in ClubListViewBinder.ClubListViewHolder
 * reaches this constructor, and unbind may run only once per binding.
 */
package com.selreria.crosscountry.club.viewbinder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ClubListViewBinder$ClubListViewHolder_ViewBinding implements Unbinder {
  public ClubListViewBinder.ClubListViewHolder target;

  @UiThread
  public ClubListViewBinder$ClubListViewHolder_ViewBinding(ClubListViewBinder.ClubListViewHolder target,
      View source) {
    this.target = target;

    // Each lookup needs the id to exist in source as a view of the given class, otherwise
    // ButterKnife throws with the quoted field name in its message. This means item_club_list must
    // hold all seven ids.
    target.ivClubAvatar = Utils.findRequiredViewAsType(source, R.id.iv_club_avatar, "field 'ivClubAvatar'", HeadImageView.class);
    target.tvClubJob = Utils.findRequiredViewAsType(source, R.id.tv_club_job, "field 'tvClubJob'", TextView.class);
    target.tvClubName = Utils.findRequiredViewAsType(source, R.id.tv_club_name, "field 'tvClubName'", TextView.class);
    target.tvClubCity = Utils.findRequiredViewAsType(source, R.id.tv_club_city, "field 'tvClubCity'", TextView.class);
    target.tvClubTitle = Utils.findRequiredViewAsType(source, R.id.tv_club_title, "field 'tvClubTitle'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.mTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.afl_select_tag, "field 'mTagFlowLayout'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubListViewBinder.ClubListViewHolder target = this.target;
    // this.target is cleared before the fields are nulled, so a second unbind fails here rather
    // than repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClubAvatar = null;
    target.tvClubJob = null;
    target.tvClubName = null;
    target.tvClubCity = null;
    target.tvClubTitle = null;
    target.tvStatus = null;
    target.mTagFlowLayout = null;
  }
}
