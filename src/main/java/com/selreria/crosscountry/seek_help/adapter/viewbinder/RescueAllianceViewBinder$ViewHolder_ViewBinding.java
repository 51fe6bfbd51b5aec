/*
 * Locates the eight views of a RescueAllianceViewBinder row inside its inflated layout and stores
 * them in the holder's fields, then sets them all back to null on unbind. The constructor has to
 * complete before onBindViewHolder reads those fields, and unbind can run just once for a given
 * binding.
 */
package com.selreria.crosscountry.seek_help.adapter.viewbinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.MultiResourceView;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

public final class RescueAllianceViewBinder$ViewHolder_ViewBinding implements Unbinder {
  public RescueAllianceViewBinder.ViewHolder target;

  @UiThread
  public RescueAllianceViewBinder$ViewHolder_ViewBinding(RescueAllianceViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field when the id is missing or
    // the view found is of another type, so a mismatch between layout and holder fails at row
    // creation.
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", HeadImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvTravelsTime = Utils.findRequiredViewAsType(source, R.id.tv_travels_time, "field 'tvTravelsTime'", TextView.class);
    target.tvRescueStatus = Utils.findRequiredViewAsType(source, R.id.tv_rescue_status, "field 'tvRescueStatus'", TextView.class);
    target.tvTravelsSummary = Utils.findRequiredViewAsType(source, R.id.tv_travels_summary, "field 'tvTravelsSummary'", TextView.class);
    target.layoutMultiImgHome = Utils.findRequiredViewAsType(source, R.id.layout_multi_img_home, "field 'layoutMultiImgHome'", MultiResourceView.class);
    target.ivTravelsYardDefault = Utils.findRequiredViewAsType(source, R.id.iv_travels_yard_default, "field 'ivTravelsYardDefault'", ImageView.class);
    target.tvTravelsYard = Utils.findRequiredViewAsType(source, R.id.tv_travels_yard, "field 'tvTravelsYard'", TextView.class);
  }

  @Override
  public void unbind() {
    RescueAllianceViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind hits the check above and throws
    // instead of nulling the fields twice.
    this.target = null;

    target.ivUserHead = null;
    target.tvNickname = null;
    target.tvTravelsTime = null;
    target.tvRescueStatus = null;
    target.tvTravelsSummary = null;
    target.layoutMultiImgHome = null;
    target.ivTravelsYardDefault = null;
    target.tvTravelsYard = null;
  }
}
