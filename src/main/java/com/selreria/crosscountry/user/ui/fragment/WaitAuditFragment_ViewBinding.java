/*
 * Butter Knife binding for WaitAuditFragment. The constructor finds the list, the refresh layout
 * and the empty view by id in source and assigns them to the fragment's fields, failing if any is
 * missing or has another type. unbind nulls those fields again so the fragment keeps no views
 * after teardown.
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

public class WaitAuditFragment_ViewBinding implements Unbinder {
    public WaitAuditFragment target;

    @UiThread
    public WaitAuditFragment_ViewBinding(WaitAuditFragment target, View source) {
        this.target = target;

        target.rlvAuditList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlvAuditList'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view, "field 'emptyView'", UIEmptyView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WaitAuditFragment target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlvAuditList = null;
        target.smartRefreshLayout = null;
        target.emptyView = null;
    }
}
