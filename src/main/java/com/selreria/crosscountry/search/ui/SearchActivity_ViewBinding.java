/*
 * Binds the search screen's views into the activity's public fields and wires the history-delete
 * click, then clears them again through the Butter Knife Unbinder contract. The constructor must
 * run after the layout is set, since every lookup is required, and unbind may run only once.
 */
package com.selreria.crosscountry.search.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.library.AutoFlowLayout;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.netease.nim.uikit.common.ui.widget.ClearEditTextWithIcon;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import app.search.listener.SearchClickListener;

public class SearchActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; null marks the bindings as cleared.
     */
    public SearchActivity target;

    /**
     * Kept so unbind can detach the click listener from this view.
     */
    public View historyDeleteView;

    @UiThread
    public SearchActivity_ViewBinding(SearchActivity target) {
        // Looks the views up from the window's decor view, the whole activity hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an exception naming the field if the id is absent or of
        // the wrong type, so layout changes surface here.
        target.srlSearchRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_search_refresh_layout, "field 'srlSearchRefreshLayout'", SmartRefreshLayout.class);
        target.rvSearchResult = Utils.findRequiredViewAsType(source, R.id.rv_search_result, "field 'rvSearchResult'", RecyclerView.class);
        target.aflHistoryLayout = Utils.findRequiredViewAsType(source, R.id.afl_history_layout, "field 'aflHistoryLayout'", AutoFlowLayout.class);
        target.aflHotLayout = Utils.findRequiredViewAsType(source, R.id.afl_hot_layout, "field 'aflHotLayout'", AutoFlowLayout.class);
        target.llSearchTagLayout = Utils.findRequiredViewAsType(source, R.id.ll_search_tag_layout, "field 'llSearchTagLayout'", LinearLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditTextWithIcon.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.llSearchHistoryTitleLayout = Utils.findRequiredViewAsType(source, R.id.ll_search_history_title_layout, "field 'llSearchHistoryTitleLayout'", LinearLayout.class);
        target.tvHotTitle = Utils.findRequiredViewAsType(source, R.id.tv_hot_search_title, "field 'tvHotTitle'", TextView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view, "field 'emptyView'", UIEmptyView.class);
        // The message names onViewClicked as the handler, and the attached listener gets both this
        // binding and the activity.
        historyDeleteView = view = Utils.findRequiredView(source, R.id.iv_history_delete, "method 'onViewClicked'");
        view.setOnClickListener(new SearchClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchActivity target = this.target;
        // A second unbind throws rather than clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.srlSearchRefreshLayout = null;
        target.rvSearchResult = null;
        target.aflHistoryLayout = null;
        target.aflHotLayout = null;
        target.llSearchTagLayout = null;
        target.etSearch = null;
        target.toolbar = null;
        target.llSearchHistoryTitleLayout = null;
        target.tvHotTitle = null;
        target.emptyView = null;

        // Removes the click listener so the view no longer refers to the listener and, through it,
        // the activity.
        historyDeleteView.setOnClickListener(null);
        historyDeleteView = null;
    }
}
