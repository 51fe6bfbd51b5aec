package com.selreria.crosscountry.yard.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class YardNearSelectActivity_ViewBinding implements Unbinder {
    public YardNearSelectActivity target;

    @UiThread
    public YardNearSelectActivity_ViewBinding(YardNearSelectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public YardNearSelectActivity_ViewBinding(YardNearSelectActivity target, View source) {
        this.target = target;

        // rlv_type_list must exist in the layout, otherwise this lookup throws.
        target.rlvTypeList = Utils.findRequiredViewAsType(source, R.id.rlv_type_list, "field 'rlvTypeList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        YardNearSelectActivity target = this.target;
        // Unbinding is allowed once. A second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlvTypeList = null;
    }
}
