/*
 * Binds MyClubActivity's five views into its fields and attaches a click listener to the club-list
 * text view, and unbind reverses both. The one-argument constructor searches the window decor
 * view. Each lookup throws if its id is missing or the view has another type. tvClubListView keeps
 * the clicked view so unbind can detach the listener after the activity's fields are cleared.
 */
package com.selreria.crosscountry.club.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.HomeTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

public class MyClubActivity_ViewBinding implements Unbinder {
  private MyClubActivity target;

  private View tvClubListView;

  @UiThread
  public MyClubActivity_ViewBinding(MyClubActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyClubActivity_ViewBinding(final MyClubActivity target, View source) {
    this.target = target;

    View view;
    // tv_club_list is found as a plain View first because the same view serves both the field and
    // the click binding.
    view = Utils.findRequiredView(source, R.id.tv_club_list, "field 'tvClubList' and method 'onViewClicked'");
    target.tvClubList = Utils.castView(view, R.id.tv_club_list, "field 'tvClubList'", TextView.class);
    tvClubListView = view;
    // The listener is built from this binding and the target activity.
    view.setOnClickListener(new TvClubListClickListener(this, target));

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvMyClubList = Utils.findRequiredViewAsType(source, R.id.rv_my_club_list, "field 'rvMyClubList'", RecyclerView.class);
    target.tabClub = Utils.findRequiredViewAsType(source, R.id.tab_club, "field 'tabClub'", HomeTabLayout.class);
    target.vpTravels = Utils.findRequiredViewAsType(source, R.id.vp_travels, "field 'vpTravels'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyClubActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClubList = null;
    target.refreshLayout = null;
    target.rvMyClubList = null;
    target.tabClub = null;
    target.vpTravels = null;

    // Detaching the listener means the view no longer holds an object built with this binding and
    // the activity.
    tvClubListView.setOnClickListener(null);
    tvClubListView = null;
  }
}
