/*
 * Binds the fragment's RecyclerView and SmartRefreshLayout from an inflated source view into the
 * fragment's fields, and clears them on unbind; create one binding per created view and call
 * unbind exactly once when that view is torn down.
 */
package com.netease.nim.demo.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.demo.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CommonRecyclerFragment_ViewBinding implements Unbinder {
    public CommonRecyclerFragment target;

    @UiThread
    public CommonRecyclerFragment_ViewBinding(CommonRecyclerFragment target, View source) {
        this.target = target;
        // The lookup throws, naming the quoted field, if the id is absent or the view is not of
        // the requested type.
        target.rvFRagmentCommon = Utils.findRequiredViewAsType(source, R.id.rv_fragment_common, "field 'rvFRagmentCommon'", RecyclerView.class);
        target.refreshCommonFragment = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshCommonFragment'", SmartRefreshLayout.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        CommonRecyclerFragment target = this.target;
        if (target != null) {
            this.target = null;
            target.rvFRagmentCommon = null;
            target.refreshCommonFragment = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
