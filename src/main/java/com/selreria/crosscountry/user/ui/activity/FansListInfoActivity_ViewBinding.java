/*
 * Binds a FansListInfoActivity's list, refresh layout and empty-state view by looking each one up
 * by ID in a view tree and writing it into the activity's fields, then nulls those fields on
 * unbind. Build it only after the activity's content view is set, because each required lookup
 * throws when its view is missing or has the wrong type.
 */
package com.selreria.crosscountry.user.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

public class FansListInfoActivity_ViewBinding implements Unbinder {

    public FansListInfoActivity target;

    @UiThread
    public FansListInfoActivity_ViewBinding(FansListInfoActivity target) {
        // Uses the window's decor view as the search root, so each ID is found anywhere in the
        // activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FansListInfoActivity_ViewBinding(FansListInfoActivity target, View source) {
        this.target = target;


        target.rlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlvList'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view, "field 'emptyView'", UIEmptyView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FansListInfoActivity target = this.target;
        // The target is cleared before the fields, so a second unbind finds null and throws; each
        // binding can be unbound once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.rlvList = null;
        target.smartRefreshLayout = null;
        target.emptyView = null;
    }
}
