/*
 * Connects the three views that HomeSearchTypeFragment marks with @BindView to its fields, using
 * the ButterKnife Unbinder contract. The constructor finds each view by id in the given root, and
 * unbind nulls those fields again when the fragment's view is torn down.
 */
package com.selreria.crosscountry.search.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

public class HomeSearchTypeFragment_ViewBinding implements Unbinder {
    public HomeSearchTypeFragment target;

    @UiThread
    public HomeSearchTypeFragment_ViewBinding(HomeSearchTypeFragment target, View source) {
        this.target = target;

        target.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view, "field 'emptyView'", UIEmptyView.class);
        target.srlSearchRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_search_refresh_layout, "field 'srlSearchRefreshLayout'", SmartRefreshLayout.class);
        target.rvSearchResult = Utils.findRequiredViewAsType(source, R.id.rv_search_result, "field 'rvSearchResult'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeSearchTypeFragment target = this.target;
        // Target is cleared before the fields, so a second unbind call throws here instead of
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.emptyView = null;
        target.srlSearchRefreshLayout = null;
        target.rvSearchResult = null;
    }
}
