/*
 * Binds the topic detail screen's views from a root view into the activity's fields, wires a click
 * listener on the share icon, and undoes both on unbind. Binding happens once, in the constructor.
 * Unbind clears every field the constructor set and detaches the share listener. Because target is
 * nulled first, a second unbind call throws.
 */
package com.selreria.crosscountry.topic.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.selreria.crosscountry.wiget.HomeTabView;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import app.topic.ui2.TopicDetailClickListener;

public class TopicDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. Unbind nulls it, and that is how a repeated unbind is detected.
   */
  public TopicDetailActivity target;

  /**
   * Share icon view, kept here so unbind can detach its click listener. The activity has no field
   * for it.
   */
  public View shareView;

  @UiThread
  public TopicDetailActivity_ViewBinding(TopicDetailActivity target) {
    // Uses the window's decor view as the lookup root, so each id below may sit anywhere in the
    // activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicDetailActivity_ViewBinding(final TopicDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type. The quoted description
    // names the field in that error.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_exercise_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rvTopic = Utils.findRequiredViewAsType(source, R.id.rv_topic_detail, "field 'rvTopic'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view, "field 'emptyView'", UIEmptyView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorlayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.vpTopicDetail = Utils.findRequiredViewAsType(source, R.id.vp_topic_detail, "field 'vpTopicDetail'", ViewPager.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvRead = Utils.findRequiredViewAsType(source, R.id.tv_read, "field 'tvRead'", TextView.class);
    target.tvKeep = Utils.findRequiredViewAsType(source, R.id.tv_keep, "field 'tvKeep'", TextView.class);
    target.tvJoin = Utils.findRequiredViewAsType(source, R.id.tv_join, "field 'tvJoin'", TextView.class);
    target.tvSummary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'tvSummary'", TextView.class);
    target.tabHome = Utils.findRequiredViewAsType(source, R.id.tab_home, "field 'tabHome'", HomeTabView.class);
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.topic_app_bar, "field 'appbarLayout'", AppBarLayout.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.flBgWhite = Utils.findRequiredViewAsType(source, R.id.fl_bg_white, "field 'flBgWhite'", FrameLayout.class);
    // The share icon is found by id only, with no cast, because it serves only as a click target.
    View view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
      shareView = view;
    // The listener is built with both this binding and the activity.
    view.setOnClickListener(new TopicDetailClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicDetailActivity target = this.target;
    // Target is read before it is nulled, so a second call fails here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.rvTopic = null;
    target.emptyView = null;
    target.coordinatorLayout = null;
    target.vpTopicDetail = null;
    target.ivCover = null;
    target.tvName = null;
    target.tvCount = null;
    target.tvRead = null;
    target.tvKeep = null;
    target.tvJoin = null;
    target.tvSummary = null;
    target.tabHome = null;
    target.appbarLayout = null;
    target.toolbarLayout = null;
    target.flBgWhite = null;

      // Drops the view's reference to the listener, which was built with this binding and the
      // activity.
      shareView.setOnClickListener(null);
    shareView = null;

  }
}
