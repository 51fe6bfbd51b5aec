/*
 * Binds YardHotCommuntyActivity's refresh layout, list and empty view to its fields by layout id,
 * and nulls them again in unbind; no listeners are set. The one-argument constructor looks the
 * views up from the window's decor view.
 */
package com.selreria.crosscountry.yard.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

public class YardHotCommuntyActivity_ViewBinding implements Unbinder {
    public YardHotCommuntyActivity target;

    @UiThread
    public YardHotCommuntyActivity_ViewBinding(YardHotCommuntyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public YardHotCommuntyActivity_ViewBinding(YardHotCommuntyActivity target, View source) {
        this.target = target;

        // Required lookups fail at once when an id is missing or has the wrong view type, rather
        // than leaving a null field.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rlv_yard_list, "field 'recyclerView'", RecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view_content, "field 'emptyView'", UIEmptyView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        YardHotCommuntyActivity target = this.target;
        // The target field doubles as the bound flag, so calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.emptyView = null;
    }
}
