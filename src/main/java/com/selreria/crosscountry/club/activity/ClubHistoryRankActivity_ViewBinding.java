/*
 * Binds the ClubHistoryRankActivity layout views into the activity's fields and wires click
 * handling for the year label and the back button. The constructor looks up each view under the
 * given root and keeps the two clickable views so unbind can detach their listeners. unbind then
 * clears every bound field and works only once per binding.
 */
package com.selreria.crosscountry.club.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import app.club.listener.ClubHistoryRankClickListener2;
import app.club.listener.ClubHistoryRankClickListener;

public class ClubHistoryRankActivity_ViewBinding implements Unbinder {
	public ClubHistoryRankActivity target;
	
	public View viewSelectYear;
	public View viewBack;
	
	@UiThread
	public ClubHistoryRankActivity_ViewBinding(ClubHistoryRankActivity target) {
		// With no explicit root, the window's decor view is searched, so the activity's content
		// view must already be set.
		this(target, target.getWindow().getDecorView());
	}
	
	@UiThread
	public ClubHistoryRankActivity_ViewBinding(final ClubHistoryRankActivity target, View source) {
		this.target = target;
		
		View view;
		target.mTabSegment = Utils.findRequiredViewAsType(source, R.id.qts_tabs, "field 'mTabSegment'", QMUITabSegment.class);
		target.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view_content, "field 'emptyView'", UIEmptyView.class);
		target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rlv_rank_list, "field 'recyclerView'", RecyclerView.class);
		// The year label is fetched once as a plain View and then cast, because the same reference
		// is both the bound field and the click target.
		view = Utils.findRequiredView(source, R.id.tv_select_year, "field 'selectYear' and method 'onViewClicked'");
		target.selectYear = Utils.castView(view, R.id.tv_select_year, "field 'selectYear'", TextView.class);
		viewSelectYear = view;
		view.setOnClickListener(new ClubHistoryRankClickListener(this, target));
		target.rankLayout = Utils.findRequiredViewAsType(source, R.id.rank_layout, "field 'rankLayout'", LinearLayout.class);
		// The back button is only a click target and has no activity field; its listener object
		// gets both this binding and the activity.
		view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
		viewBack = view;
		view.setOnClickListener(new ClubHistoryRankClickListener2(this, target));
	}
	
	@Override
	@CallSuper
	public void unbind() {
		ClubHistoryRankActivity target = this.target;
		// Clearing target on the first call means a second unbind throws IllegalStateException.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		
		target.mTabSegment = null;
		target.emptyView = null;
		target.smartRefreshLayout = null;
		target.recyclerView = null;
		target.selectYear = null;
		target.rankLayout = null;
		
		// Listeners are removed before the view references are dropped, so the views stop
		// referring to listener objects built from this binding and the activity.
		viewSelectYear.setOnClickListener(null);
		viewSelectYear = null;
		viewBack.setOnClickListener(null);
		viewBack = null;
	}
}
