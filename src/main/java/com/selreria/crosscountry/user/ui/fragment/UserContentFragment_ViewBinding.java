/*
 * Looks up the fragment's three views by id in source and stores them in its fields, failing if a
 * view is missing or has the wrong type; unbind() clears those fields so that the fragment's
 * callbacks can see the views are gone.
 */
package com.selreria.crosscountry.user.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

public class UserContentFragment_ViewBinding implements Unbinder {
    public UserContentFragment target;

    @UiThread
    public UserContentFragment_ViewBinding(UserContentFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or of another class, and the description string
        // names the field in that error.
        target.rlvContentList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlvContentList'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view, "field 'emptyView'", UIEmptyView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserContentFragment target = this.target;
        // target is set to null on the first call, so a second unbind() fails here instead of
        // clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlvContentList = null;
        target.smartRefreshLayout = null;
        target.emptyView = null;
    }
}
