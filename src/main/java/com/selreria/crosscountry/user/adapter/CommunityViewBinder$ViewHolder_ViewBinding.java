/*
 * Fills the view fields of a community list row holder from its inflated row view and clears them
 * again on request. The constructor looks up each view by id and stores it on the holder; unbind
 * must come after it, and only once, since it nulls the same fields and forgets the holder.
 */
package com.selreria.crosscountry.user.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

public class CommunityViewBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private CommunityViewBinder.ViewHolder target;

  @UiThread
  public CommunityViewBinder$ViewHolder_ViewBinding(CommunityViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error quoting the field description when the id is absent or the
    // view has another type.
    target.baseLayout = Utils.findRequiredViewAsType(source, R.id.ll_community_layout, "field 'baseLayout'", LinearLayout.class);
    target.hivAvatar = Utils.findRequiredViewAsType(source, R.id.hiv_community_avatar, "field 'hivAvatar'", HeadImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_community_name, "field 'tvName'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_community_desc, "field 'tvDesc'", TextView.class);
    target.tvPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_community_people_num, "field 'tvPeopleNum'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    CommunityViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseLayout = null;
    target.hivAvatar = null;
    target.tvName = null;
    target.tvDesc = null;
    target.tvPeopleNum = null;
  }
}
