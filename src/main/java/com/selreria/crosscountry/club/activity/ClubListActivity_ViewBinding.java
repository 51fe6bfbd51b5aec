/*
 * Binds the club list screen's views, covering refresh layout, empty view, tabs, pager, drawer,
 * car and region lists, tag flows and letter indexes, into ClubListActivity's fields. Six views
 * also get click listeners, each a separate listener class built with this binding and the
 * activity. Every clickable view is kept in its own field so unbind can detach its listener, and
 * unbind clears all fields exactly once, throwing on a second call.
 */
package com.selreria.crosscountry.club.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.selreria.crosscountry.wiget.HomeTabView;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.netease.nim.uikit.common.ui.liv.LetterIndexView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.widget.NoScrollViewPager;
import com.yueyexia.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.club.listener.ClubListClickListener;
import app.club.listener.ClubListClickListener2;
import app.club.listener.ClubListClickListener22;
import app.club.listener.ClubListClickListener3;
import app.club.listener.ClubListClickListener4;
import app.club.listener.ClubListClickListener5;

public class ClubListActivity_ViewBinding implements Unbinder {
  public ClubListActivity target;

  /**
   * The six clickable views; all are assigned in the constructor, so unbind dereferences each
   * without a null check.
   */
  public View viewBack;

  public View viewCarAdd;

  public View viewRegionLocation;

  public View viewSearch;

  public View viewAdd;

  public View viewSelect;

  @UiThread
  public ClubListActivity_ViewBinding(ClubListActivity target) {
    // Searches from the window's decor view, so this must run after the activity's content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClubListActivity_ViewBinding(final ClubListActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a lookup and a listener.
    View view;
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view, "field 'emptyView'", UIEmptyView.class);
    target.tabClub = Utils.findRequiredViewAsType(source, R.id.tab_home, "field 'tabClub'", HomeTabView.class);
    target.vpClubDetail = Utils.findRequiredViewAsType(source, R.id.rv_club_detail, "field 'vpClubDetail'", NoScrollViewPager.class);
    target.rlvSelect = Utils.findRequiredViewAsType(source, R.id.rlv_select, "field 'rlvSelect'", RecyclerView.class);
    target.dlLayout = Utils.findRequiredViewAsType(source, R.id.dl_layout, "field 'dlLayout'", DrawerLayout.class);
    // tvCarAdd is both a field and a click target, so it is fetched untyped first, then castView
    // checks its type before storing it.
    view = Utils.findRequiredView(source, R.id.tv_car_add, "field 'tvCarAdd' and method 'onViewClick'");
    target.tvCarAdd = Utils.castView(view, R.id.tv_car_add, "field 'tvCarAdd'", TextView.class);
    viewCarAdd = view;
    // Each clickable view gets its own listener class, all constructed from this binding and the
    // activity.
    view.setOnClickListener(new ClubListClickListener(this,target));
    target.tvTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_type_title, "field 'tvTypeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_region_location, "field 'tvRegionLocation' and method 'onViewClick'");
    // tvRegionLocation follows the same fetch, cast, store and listen steps as tvCarAdd.
    target.tvRegionLocation = Utils.castView(view, R.id.tv_region_location, "field 'tvRegionLocation'", TextView.class);
    viewRegionLocation = view;
    view.setOnClickListener(new ClubListClickListener2(this,target));
    target.tv_HotTitle = Utils.findRequiredViewAsType(source, R.id.tv_hot_title, "field 'tv_HotTitle'", TextView.class);
    target.tvAllTitle = Utils.findRequiredViewAsType(source, R.id.tv_all_title, "field 'tvAllTitle'", TextView.class);
    target.rlAllCar = Utils.findRequiredViewAsType(source, R.id.rl_all_car, "field 'rlAllCar'", RecyclerView.class);
    target.rlAllRegion = Utils.findRequiredViewAsType(source, R.id.rl_all_region, "field 'rlAllRegion'", RecyclerView.class);
    target.tflHotRegion = Utils.findRequiredViewAsType(source, R.id.tfl_hot_region, "field 'tflHotRegion'", TagFlowLayout.class);
    target.tflHotCar = Utils.findRequiredViewAsType(source, R.id.tfl_hot_car, "field 'tflHotCar'", TagFlowLayout.class);
    target.tflMyCar = Utils.findRequiredViewAsType(source, R.id.tfl_my_car, "field 'tflMyCar'", TagFlowLayout.class);
    target.flCarLetter = Utils.findRequiredViewAsType(source, R.id.fl_car_letter, "field 'flCarLetter'", FrameLayout.class);
    target.imgSelectCarHitLetter = Utils.findRequiredViewAsType(source, R.id.img_select_car_hit_letter, "field 'imgSelectCarHitLetter'", ImageView.class);
    target.tvSelectCarHitLetter = Utils.findRequiredViewAsType(source, R.id.tv_select_car_hit_letter, "field 'tvSelectCarHitLetter'", TextView.class);
    target.livSelectCarIndex = Utils.findRequiredViewAsType(source, R.id.liv_select_car_index, "field 'livSelectCarIndex'", LetterIndexView.class);
    target.rlCarLayout = Utils.findRequiredViewAsType(source, R.id.rl_car_layout, "field 'rlCarLayout'", RelativeLayout.class);
    // The ID fl__region_letter, with its double underscore, must match the layout exactly or the
    // lookup fails.
    target.flRegionLetter = Utils.findRequiredViewAsType(source, R.id.fl__region_letter, "field 'flRegionLetter'", FrameLayout.class);
    target.imgSelectRegionHitLetter = Utils.findRequiredViewAsType(source, R.id.img_select_region_hit_letter, "field 'imgSelectRegionHitLetter'", ImageView.class);
    target.tvSelectRegionHitLetter = Utils.findRequiredViewAsType(source, R.id.tv_select_region_hit_letter, "field 'tvSelectRegionHitLetter'", TextView.class);
    target.livSelectRegionIndex = Utils.findRequiredViewAsType(source, R.id.liv_select_region_index, "field 'livSelectRegionIndex'", LetterIndexView.class);
    target.rlRegionLayout = Utils.findRequiredViewAsType(source, R.id.rl_region_layout, "field 'rlRegionLayout'", RelativeLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.abl_layout, "field 'appBarLayout'", AppBarLayout.class);
    // Search, back, add and select views are click-only: no activity field is set, only the
    // binding's own view field.
    view = Utils.findRequiredView(source, R.id.tv_community_list_search, "method 'onViewClick'");
    viewSearch = view;
    view.setOnClickListener(new ClubListClickListener22(this,target));
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClick'");
    viewBack = view;
    view.setOnClickListener(new ClubListClickListener3(this,target));
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClick'");
    viewAdd = view;
    view.setOnClickListener(new ClubListClickListener4(this,target));
    view = Utils.findRequiredView(source, R.id.tv_select, "method 'onViewClick'");
    viewSelect = view;
    view.setOnClickListener(new ClubListClickListener5(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubListActivity target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is reset so the activity holds no view references
    // after unbinding.
    target.smartRefreshLayout = null;
    target.emptyView = null;
    target.tabClub = null;
    target.vpClubDetail = null;
    target.rlvSelect = null;
    target.dlLayout = null;
    target.tvCarAdd = null;
    target.tvTypeTitle = null;
    target.tvRegionLocation = null;
    target.tv_HotTitle = null;
    target.tvAllTitle = null;
    target.rlAllCar = null;
    target.rlAllRegion = null;
    target.tflHotRegion = null;
    target.tflHotCar = null;
    target.tflMyCar = null;
    target.flCarLetter = null;
    target.imgSelectCarHitLetter = null;
    target.tvSelectCarHitLetter = null;
    target.livSelectCarIndex = null;
    target.rlCarLayout = null;
    target.flRegionLetter = null;
    target.imgSelectRegionHitLetter = null;
    target.tvSelectRegionHitLetter = null;
    target.livSelectRegionIndex = null;
    target.rlRegionLayout = null;
    target.appBarLayout = null;

    // Removes each listener set in the constructor, so taps after unbind reach none, then drops
    // the view.
    viewCarAdd.setOnClickListener(null);
    viewCarAdd = null;
    viewRegionLocation.setOnClickListener(null);
    viewRegionLocation = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewSelect.setOnClickListener(null);
    viewSelect = null;
  }
}
