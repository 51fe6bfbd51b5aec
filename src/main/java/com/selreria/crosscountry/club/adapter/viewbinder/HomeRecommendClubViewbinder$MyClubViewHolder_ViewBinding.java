/*
 * Connects a HomeRecommendClubViewbinder.MyClubViewHolder to its row views. The constructor finds
 * the club name text, the message text and the logo HeadImageView by id in the source view and
 * assigns them to the holder. unbind() nulls target and then the three fields, so the holder drops
 * its view references.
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

public class HomeRecommendClubViewbinder$MyClubViewHolder_ViewBinding implements Unbinder {
  public HomeRecommendClubViewbinder.MyClubViewHolder target;

  @UiThread
  public HomeRecommendClubViewbinder$MyClubViewHolder_ViewBinding(
      HomeRecommendClubViewbinder.MyClubViewHolder target, View source) {
    this.target = target;

    target.tvClubName = Utils.findRequiredViewAsType(source, R.id.tv_club_name, "field 'tvClubName'", TextView.class);
    target.tvClubMsg = Utils.findRequiredViewAsType(source, R.id.tv_club_msg, "field 'tvClubMsg'", TextView.class);
    target.tvClubLogo = Utils.findRequiredViewAsType(source, R.id.tv_club_logo, "field 'tvClubLogo'", HeadImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRecommendClubViewbinder.MyClubViewHolder target = this.target;
    // A second unbind() throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClubName = null;
    target.tvClubMsg = null;
    target.tvClubLogo = null;
  }
}
