/*
 * Binds the home fragment's views and click handling: the constructor looks up each required child
 * of source by id, stores most of them in the fragment's fields, and gives ten of them a
 * debouncing click listener that forwards to the fragment's single onClicked method. The clickable
 * views are also kept in this object's own fields, so that unbind can later detach their
 * listeners, including from the five that have no fragment field. Construction must happen on the
 * UI thread once the fragment's layout exists. unbind may run only once.
 */
package com.netease.nim.demo.main.fragment.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalbeno.Banner;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.selreria.crosscountry.wiget.HomeTabView;
import com.netease.nim.demo.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.widget.NoScrollViewPager;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  public HomeFragment target;

  /**
   * Clickable views are held here only so unbind can clear their listeners; the five ending in Top
   * or HotTopic exist only in this class and are never written to a fragment field.
   */
  public View viewYardTab;

  public View viewExerciseTab;

  public View viewMapTab;

  public View viewToolTab;

  public View viewHomeSearch;

  public View viewExerciseTabTop;

  public View viewYardTabTop;

  public View viewMapTabTop;

  public View viewToolsTabTop;

  public View viewHomeHotTopic;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view has another type, using the
    // quoted field description in the message, so a layout that drops or retypes one of these ids
    // fails at bind time rather than leaving a null field.
    target.tabHome = Utils.findRequiredViewAsType(source, R.id.tab_home, "field 'tabHome'", HomeTabView.class);
    target.llHomeTitle = Utils.findRequiredViewAsType(source, R.id.ll_home_title, "field 'llHomeTitle'", LinearLayout.class);
    target.vpHome = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'vpHome'", NoScrollViewPager.class);
    target.llHomeTopTab = Utils.findRequiredViewAsType(source, R.id.ll_home_top_tab, "field 'llHomeTopTab'", LinearLayout.class);
    target.rvHomeSelected = Utils.findRequiredViewAsType(source, R.id.rv_home_selected, "field 'rvHomeSelected'", RecyclerView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatelayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapse, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // Views that are both a field and a click target are found once and then cast, so the same
    // instance is stored in the fragment field, kept in viewYardTab, and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_yard_tab, "field 'llCommunityTab' and method 'onClicked'");
    target.llCommunityTab = Utils.castView(view, R.id.tv_yard_tab, "field 'llCommunityTab'", TextView.class);
    viewYardTab = view;
    // ButterKnife's debouncing listener ignores further taps until a posted re-enable step runs on
    // the main thread, then passes the tapped view to onClicked; since all ten targets share that
    // method, the view is what tells them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exercise_tab, "field 'tvExerciseTab' and method 'onClicked'");
    target.tvExerciseTab = Utils.castView(view, R.id.tv_exercise_tab, "field 'tvExerciseTab'", TextView.class);
    viewExerciseTab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_map_tab, "field 'rescueTab' and method 'onClicked'");
    target.rescueTab = Utils.castView(view, R.id.tv_map_tab, "field 'rescueTab'", TextView.class);
    viewMapTab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tool_tab, "field 'continuedTab' and method 'onClicked'");
    target.continuedTab = Utils.castView(view, R.id.tv_tool_tab, "field 'continuedTab'", TextView.class);
    viewToolTab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_search, "field 'tvHomeSearch' and method 'onClicked'");
    target.tvHomeSearch = Utils.castView(view, R.id.tv_home_search, "field 'tvHomeSearch'", TextView.class);
    viewHomeSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicked(clicked);
      }
    });
    target.llHomeSearch = Utils.findRequiredViewAsType(source, R.id.ll_home_search, "field 'llHomeSearch'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // From here on the views are bound only for clicks, so the fields of this class are the only
    // references unbind has for removing their listeners.
    view = Utils.findRequiredView(source, R.id.iv_exercise_tab_top, "method 'onClicked'");
    viewExerciseTabTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_yard_tab_top, "method 'onClicked'");
    viewYardTabTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_map_tab_top, "method 'onClicked'");
    viewMapTabTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tools_tab_top, "method 'onClicked'");
    viewToolsTabTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_hot_topic, "method 'onClicked'");
    viewHomeHotTopic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Clearing this.target before anything else means a second unbind reaches this check with null
    // and throws instead of touching fields that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references into the view hierarchy, so the views are
    // no longer held by the fragment object after unbind.
    target.tabHome = null;
    target.llHomeTitle = null;
    target.vpHome = null;
    target.llHomeTopTab = null;
    target.rvHomeSelected = null;
    target.appBarLayout = null;
    target.coordinatorLayout = null;
    target.collapsingToolbarLayout = null;
    target.banner = null;
    target.llCommunityTab = null;
    target.tvExerciseTab = null;
    target.rescueTab = null;
    target.continuedTab = null;
    target.tvHomeSearch = null;
    target.llHomeSearch = null;
    target.refreshLayout = null;

    // Each listener is removed before its reference is dropped; the anonymous listener captures
    // the fragment, so leaving it on a view would keep the fragment reachable from that view.
    viewYardTab.setOnClickListener(null);
    viewYardTab = null;
    viewExerciseTab.setOnClickListener(null);
    viewExerciseTab = null;
    viewMapTab.setOnClickListener(null);
    viewMapTab = null;
    viewToolTab.setOnClickListener(null);
    viewToolTab = null;
    viewHomeSearch.setOnClickListener(null);
    viewHomeSearch = null;
    viewExerciseTabTop.setOnClickListener(null);
    viewExerciseTabTop = null;
    viewYardTabTop.setOnClickListener(null);
    viewYardTabTop = null;
    viewMapTabTop.setOnClickListener(null);
    viewMapTabTop = null;
    viewToolsTabTop.setOnClickListener(null);
    viewToolsTabTop = null;
    viewHomeHotTopic.setOnClickListener(null);
    viewHomeHotTopic = null;
  }
}
