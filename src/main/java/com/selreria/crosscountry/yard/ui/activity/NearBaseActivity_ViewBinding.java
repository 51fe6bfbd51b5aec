/*
 * Binds the views of NearBaseActivity into its public fields by resource id, looking them up under
 * a root view, and sets them back to null on unbind. Constructing an instance does the binding at
 * once, and unbind may be called only once.
 */
package com.selreria.crosscountry.yard.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalbeno.Banner;
import com.google.android.material.appbar.AppBarLayout;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

public class NearBaseActivity_ViewBinding implements Unbinder {
  public NearBaseActivity target;

  @UiThread
  public NearBaseActivity_ViewBinding(NearBaseActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NearBaseActivity_ViewBinding(NearBaseActivity target, View source) {
    this.target = target;

    // Each lookup throws with the field name if the id is missing or the view has another type, so
    // a layout that drops one of these ids fails right here during binding.
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view, "field 'emptyView'", UIEmptyView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_near_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.bannerCover = Utils.findRequiredViewAsType(source, R.id.banner_cover, "field 'bannerCover'", Banner.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.action_bar_title_tv, "field 'tvTitle'", TextView.class);
    target.tv_near_comment = Utils.findRequiredViewAsType(source, R.id.tv_near_comment, "field 'tv_near_comment'", TextView.class);
    target.ivPrase = Utils.findRequiredViewAsType(source, R.id.iv_prase, "field 'ivPrase'", ImageView.class);
    target.llPraise = Utils.findRequiredViewAsType(source, R.id.ll_approve, "field 'llPraise'", LinearLayout.class);
    target.tvApprove = Utils.findRequiredViewAsType(source, R.id.tv_approve, "field 'tvApprove'", TextView.class);
    target.tv_near_share = Utils.findRequiredViewAsType(source, R.id.tv_near_share, "field 'tv_near_share'", TextView.class);
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearBaseActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity keeps no references to its views after unbinding.
    target.emptyView = null;
    target.smartRefreshLayout = null;
    target.appBarLayout = null;
    target.toolbar = null;
    target.bannerCover = null;
    target.tvTitle = null;
    target.tv_near_comment = null;
    target.ivPrase = null;
    target.llPraise = null;
    target.tvApprove = null;
    target.tv_near_share = null;
    target.rvComment = null;
  }
}
