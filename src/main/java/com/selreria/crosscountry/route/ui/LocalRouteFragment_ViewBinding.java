/*
 * Looks up the fragment's list, refresh layout and empty view in the inflated layout, assigns them
 * to its fields, and clears them again on unbind.
 */
package com.selreria.crosscountry.route.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

public class LocalRouteFragment_ViewBinding implements Unbinder {
    public LocalRouteFragment target;

    @UiThread
    public LocalRouteFragment_ViewBinding(LocalRouteFragment target, View source) {
        this.target = target;

        // Butter Knife throws if the id is missing or the view has another type. The quoted text
        // names the field in that error.
        target.rvRouteList = Utils.findRequiredViewAsType(source, R.id.rv_route_list, "field 'rvRouteList'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_route_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view_content, "field 'emptyView'", UIEmptyView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        LocalRouteFragment target = this.target;
        // A second unbind fails here, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvRouteList = null;
        target.smartRefreshLayout = null;
        target.emptyView = null;
    }
}
