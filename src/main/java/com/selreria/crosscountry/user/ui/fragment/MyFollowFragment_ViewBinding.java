/*
 * Connects MyFollowFragment's three view fields to the views with ids rlv_list, refresh_layout and
 * ui_tip_view in the inflated layout, and clears those fields again on unbind.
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

public class MyFollowFragment_ViewBinding implements Unbinder {
    private MyFollowFragment target;

    @UiThread
    public MyFollowFragment_ViewBinding(MyFollowFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different type, so the layout
        // must contain all three views.
        target.rlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlvList'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view, "field 'emptyView'", UIEmptyView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyFollowFragment target = this.target;
        // A second unbind is rejected; nulling target before the fields is what makes this check
        // work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlvList = null;
        target.smartRefreshLayout = null;
        target.emptyView = null;
    }
}
