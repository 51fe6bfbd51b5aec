/*
 * Binds ClubRankListActivity's fields to views by id and attaches click listeners to the province,
 * month, year, history, back and score views, each listener built from this binding and the
 * target. The six clicked views are kept in viewSource through viewSource5 so that unbind can
 * detach their listeners; unbind also nulls every bound field and throws if called a second time.
 */
package com.selreria.crosscountry.club.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import app.club.listener.RankListClickListener2;
import app.club.listener.RankListClickListener;
import app.club.listener.RankListClickListener3;
import app.club.listener.RankListClickListener4;

public class ClubRankListActivity_ViewBinding implements Unbinder {
  public ClubRankListActivity target;

  /**
   * These hold the clicked views only for unbind, in constructor order: province, month, year,
   * history, back, score.
   */
  public View viewSource;
  public View viewSource1;
  public View viewSource2;
  public View viewSource3;
  public View viewSource4;
  public View viewSource5;
  @UiThread public ClubRankListActivity_ViewBinding(ClubRankListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClubRankListActivity_ViewBinding(ClubRankListActivity target, View source) {
    this.target = target;

    // view is reused for each clickable id: looked up once, cast into the field where there is
    // one, stored, and given its listener.
    View view;
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view_content, "field 'emptyView'", UIEmptyView.class);
    target.emptyBootomView = Utils.findRequiredViewAsType(source, R.id.ui_bottom_view_content, "field 'emptyBootomView'", UIEmptyView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rlv_rank_list, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_province, "field 'selectProvince' and method 'onViewClicked'");
    target.selectProvince = Utils.castView(view, R.id.tv_select_province, "field 'selectProvince'", TextView.class);
    viewSource = view;
    // Province and history each get a RankListClickListener2, while month and year below get
    // separate instances of RankListClickListener.
    view.setOnClickListener(new RankListClickListener2(this,target));
    view = Utils.findRequiredView(source, R.id.tv_month_rank, "field 'monthRank' and method 'onViewClicked'");
    target.monthRank = Utils.castView(view, R.id.tv_month_rank, "field 'monthRank'", TextView.class);
    viewSource1 = view;
    view.setOnClickListener(new RankListClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_year_rank, "field 'yearRank' and method 'onViewClicked'");
    target.yearRank = Utils.castView(view, R.id.tv_year_rank, "field 'yearRank'", TextView.class);
    viewSource2 = view;
    view.setOnClickListener(new RankListClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_history_rank, "field 'historyRank' and method 'onViewClicked'");
    target.historyRank = Utils.castView(view, R.id.tv_history_rank, "field 'historyRank'", TextView.class);
    viewSource3 = view;
    view.setOnClickListener(new RankListClickListener2(this,target));
    target.rankLayout = Utils.findRequiredViewAsType(source, R.id.rank_layout, "field 'rankLayout'", LinearLayout.class);
    // Back and score have no field, so only their listeners and viewSource entries refer to them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewSource4 = view;
    view.setOnClickListener(new RankListClickListener3(this,target) );
    view = Utils.findRequiredView(source, R.id.tv_score, "method 'onViewClicked'");
    viewSource5 = view;
    view.setOnClickListener(new RankListClickListener4(this,target));
  }

  @Override @CallSuper public void unbind() {
    ClubRankListActivity target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyView = null;
    target.emptyBootomView = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.selectProvince = null;
    target.monthRank = null;
    target.yearRank = null;
    target.historyRank = null;
    target.rankLayout = null;

    // Listeners are cleared before the references are dropped, so the views stop holding listeners
    // built with this binding and the activity.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
    viewSource4.setOnClickListener(null);
    viewSource4 = null;
    viewSource5.setOnClickListener(null);
    viewSource5 = null;
  }
}
