/*
 * Butter Knife binding for UserHelpListFragment. The constructor finds the list, the refresh
 * layout and the empty view in the inflated root and assigns them to the fragment's fields, and
 * unbind sets those fields to null. Each lookup throws an exception naming the field when the id
 * is missing or the view has the wrong type.
 */
package com.selreria.crosscountry.seek_help.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

public class UserHelpListFragment_ViewBinding implements Unbinder {
    public UserHelpListFragment target;

    @UiThread
    public UserHelpListFragment_ViewBinding(UserHelpListFragment target, View source) {
        this.target = target;

        target.rlvHelpList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlvHelpList'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view, "field 'emptyView'", UIEmptyView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserHelpListFragment target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rlvHelpList = null;
        target.smartRefreshLayout = null;
        target.emptyView = null;
    }
}
