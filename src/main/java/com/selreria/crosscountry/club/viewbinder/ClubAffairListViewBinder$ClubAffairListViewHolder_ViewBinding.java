/*
 * Wires the affair-list row holder to its layout. The constructor looks up each of the twelve
 * views in the inflated row by id and stores them in the holder's public fields, and unbind nulls
 * those same fields. ButterKnife.bind in the holder's constructor finds this class by its name, so
 * the fields set here and the @BindView fields in the holder must stay in step.
 */
package com.selreria.crosscountry.club.viewbinder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class ClubAffairListViewBinder$ClubAffairListViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  public ClubAffairListViewBinder.ClubAffairListViewHolder target;

  @UiThread
  public ClubAffairListViewBinder$ClubAffairListViewHolder_ViewBinding(
      ClubAffairListViewBinder.ClubAffairListViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field if the id is missing from the row
    // or the view has a different type, so a layout change shows up as soon as a row is created.
    target.tvTimeDate = Utils.findRequiredViewAsType(source, R.id.tv_time_date, "field 'tvTimeDate'", TextView.class);
    target.tvTimeYear = Utils.findRequiredViewAsType(source, R.id.tv_time_year, "field 'tvTimeYear'", TextView.class);
    target.llLineContainer = Utils.findRequiredViewAsType(source, R.id.ll_line_container, "field 'llLineContainer'", LinearLayout.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvImgCount = Utils.findRequiredViewAsType(source, R.id.tv_img_count, "field 'tvImgCount'", TextView.class);
    target.rlImgLayout = Utils.findRequiredViewAsType(source, R.id.rl_img_layout, "field 'rlImgLayout'", FrameLayout.class);
    target.tvActivity = Utils.findRequiredViewAsType(source, R.id.tv_activity, "field 'tvActivity'", TextView.class);
    target.tvSummary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'tvSummary'", TextView.class);
    target.ivManage = Utils.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
    // The three timeline pieces are taken as plain View with no type check, so any view type in
    // the layout is accepted.
    target.ivLine = Utils.findRequiredView(source, R.id.iv_line_vertical, "field 'ivLine'");
    target.ivLineTop = Utils.findRequiredView(source, R.id.iv_line_vertical_top, "field 'ivLineTop'");
    target.ivOval = Utils.findRequiredView(source, R.id.iv_oval, "field 'ivOval'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubAffairListViewBinder.ClubAffairListViewHolder target = this.target;
    // unbind may run only once per binding. The target is cleared before the fields, so a repeat
    // call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTimeDate = null;
    target.tvTimeYear = null;
    target.llLineContainer = null;
    target.ivImg = null;
    target.tvImgCount = null;
    target.rlImgLayout = null;
    target.tvActivity = null;
    target.tvSummary = null;
    target.ivManage = null;
    target.ivLine = null;
    target.ivLineTop = null;
    target.ivOval = null;
  }
}
