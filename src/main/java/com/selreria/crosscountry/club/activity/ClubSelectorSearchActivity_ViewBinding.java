/*
 * Binds the search screen's views into the activity's fields and clears them again. The
 * one-argument constructor finds views under the window's decor view and passes them to the
 * two-argument one, which fills five fields. unbind nulls the same five fields and may run only
 * once for each binding.
 */
package com.selreria.crosscountry.club.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.netease.nim.uikit.common.ui.widget.ClearEditTextWithIcon;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

public class ClubSelectorSearchActivity_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can reach the activity. It becomes null after unbind, which is how a second
     * unbind is detected.
     */
    public ClubSelectorSearchActivity target;

    @UiThread
    public ClubSelectorSearchActivity_ViewBinding(ClubSelectorSearchActivity clubSelectorSearchActivity) {
        // Searches the whole window content, so the activity's layout must already be set;
        // otherwise the required lookups below fail.
        this(clubSelectorSearchActivity, clubSelectorSearchActivity.getWindow().getDecorView());
    }

    @UiThread
    public ClubSelectorSearchActivity_ViewBinding(ClubSelectorSearchActivity clubSelectorSearchActivity, View view) {
        this.target = clubSelectorSearchActivity;
        // Each lookup is required. A missing id, or a view of another type, makes the ButterKnife
        // helper throw instead of leaving the field null.
        clubSelectorSearchActivity.srlSearchRefreshLayout = Utils.findRequiredViewAsType(view, R.id.srl_search_refresh_layout, "field 'srlSearchRefreshLayout'", SmartRefreshLayout.class);
        clubSelectorSearchActivity.rvSearchResult = Utils.findRequiredViewAsType(view, R.id.rv_search_result, "field 'rvSearchResult'", RecyclerView.class);
        clubSelectorSearchActivity.etSearch = Utils.findRequiredViewAsType(view, R.id.et_search, "field 'etSearch'", ClearEditTextWithIcon.class);
        clubSelectorSearchActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        clubSelectorSearchActivity.emptyView = Utils.findRequiredViewAsType(view, R.id.ui_tip_view, "field 'emptyView'", UIEmptyView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        ClubSelectorSearchActivity clubSelectorSearchActivity = this.target;
        if (clubSelectorSearchActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so the guard above trips on any later call.
        this.target = null;
        clubSelectorSearchActivity.srlSearchRefreshLayout = null;
        clubSelectorSearchActivity.rvSearchResult = null;
        clubSelectorSearchActivity.etSearch = null;
        clubSelectorSearchActivity.toolbar = null;
        clubSelectorSearchActivity.emptyView = null;
    }
}
