/*
 * Connects MyPushFragment's list, refresh layout and empty view fields to the views with ids
 * rlv_list, refresh_layout and ui_tip_view, and clears those fields again on unbind.
 */
package com.selreria.crosscountry.user.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

public class MyPushFragment_ViewBinding implements Unbinder {
    private MyPushFragment target;

    @UiThread
    public MyPushFragment_ViewBinding(MyPushFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different type, so the layout
        // must contain all three views.
        target.rlvPushList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlvPushList'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view, "field 'emptyView'", UIEmptyView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyPushFragment target = this.target;
        // A second unbind is rejected; nulling target before the fields is what makes this check
        // work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlvPushList = null;
        target.smartRefreshLayout = null;
        target.emptyView = null;
    }
}
