/*
 * Connects YardWonderfulDisplayActivity to its layout. It fills seven view fields and gives each
 * of the two tabs its own click listener class. The tab views are also kept on this binding, so
 * unbind can detach their listeners after clearing the activity's fields. Calling unbind twice
 * throws.
 */
package com.selreria.crosscountry.yard.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import app.yard.listener.WonderfulDisplayClickListener1;
import app.yard.listener.WonderfulDisplayClickListener2;

public class YardWonderfulDisplayActivity_ViewBinding implements Unbinder {
  public YardWonderfulDisplayActivity target;

  /**
   * Holds the image tab only so unbind can remove its click listener.
   */
  public View imageTabView;

  /**
   * Holds the video tab for the same reason as the image tab.
   */
  public View videoTabView;

  @UiThread
  public YardWonderfulDisplayActivity_ViewBinding(YardWonderfulDisplayActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YardWonderfulDisplayActivity_ViewBinding(final YardWonderfulDisplayActivity target, View source) {
    this.target = target;

    View view;
    // The tab is found as a plain view, then cast. The one lookup serves both the tvImage field
    // and the click binding.
    view = Utils.findRequiredView(source, R.id.tv_wonderful_display_image, "field 'tvImage' and method 'onViewClicked'");
    target.tvImage = Utils.castView(view, R.id.tv_wonderful_display_image, "field 'tvImage'", TextView.class);
    imageTabView = view;
    // Each tab has its own listener class. Both are given this binding and the activity.
    view.setOnClickListener(new WonderfulDisplayClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.tv_wonderful_display_video, "field 'tvVideo' and method 'onViewClicked'");
    target.tvVideo = Utils.castView(view, R.id.tv_wonderful_display_video, "field 'tvVideo'", TextView.class);
    videoTabView = view;
    view.setOnClickListener(new WonderfulDisplayClickListener2(this, target));
    target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_wonderful_display_refresh_layout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view, "field 'emptyView'", UIEmptyView.class);
    target.rvMediaList = Utils.findRequiredViewAsType(source, R.id.rv_wonderful_display_media_list, "field 'rvMediaList'", RecyclerView.class);
    // The underline views are bound as plain View, since only their visibility is changed.
    target.imageLine = Utils.findRequiredView(source, R.id.tv_wonderful_display_image_line, "field 'imageLine'");
    target.videoLine = Utils.findRequiredView(source, R.id.tv_wonderful_display_video_line, "field 'videoLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    YardWonderfulDisplayActivity target = this.target;
    // Clearing target first makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvImage = null;
    target.tvVideo = null;
    target.srlRefreshLayout = null;
    target.emptyView = null;
    target.rvMediaList = null;
    target.imageLine = null;
    target.videoLine = null;

    // Detaching the listeners drops their references to the binding and activity.
    imageTabView.setOnClickListener(null);
    imageTabView = null;
    videoTabView.setOnClickListener(null);
    videoTabView = null;
  }
}
