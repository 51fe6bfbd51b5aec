/*
 * Binds the six header views of ClubInfoView by id and releases them. Each lookup under source
 * must find a view of the field's type, HeadImageView for the logo and TextView for the rest, or
 * it throws with the quoted field name. The one-argument constructor searches the view itself.
 */
package com.selreria.crosscountry.club.widget;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

public class ClubInfoView_ViewBinding implements Unbinder {
  private ClubInfoView target;

  @UiThread
  public ClubInfoView_ViewBinding(ClubInfoView target) {
    this(target, target);
  }

  @UiThread
  public ClubInfoView_ViewBinding(ClubInfoView target, View source) {
    this.target = target;

    target.ivClubHeadImg = Utils.findRequiredViewAsType(source, R.id.iv_club_head_img, "field 'ivClubHeadImg'", HeadImageView.class);
    target.tvClubName = Utils.findRequiredViewAsType(source, R.id.tv_club_name, "field 'tvClubName'", TextView.class);
    target.tvClubPresident = Utils.findRequiredViewAsType(source, R.id.tv_club_president, "field 'tvClubPresident'", TextView.class);
    // tvClubRank and tvClubProvinceRank are the rank badges whose backgrounds and text
    // ClubInfoView.setData switches.
    target.tvClubRank = Utils.findRequiredViewAsType(source, R.id.tv_club_rank, "field 'tvClubRank'", TextView.class);
    target.tvClubProvinceRank = Utils.findRequiredViewAsType(source, R.id.tv_club_province_rank, "field 'tvClubProvinceRank'", TextView.class);
    target.tvClubEnerge = Utils.findRequiredViewAsType(source, R.id.tv_club_energe, "field 'tvClubEnerge'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubInfoView target = this.target;
    // A second unbind throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClubHeadImg = null;
    target.tvClubName = null;
    target.tvClubPresident = null;
    target.tvClubRank = null;
    target.tvClubProvinceRank = null;
    target.tvClubEnerge = null;
  }
}
