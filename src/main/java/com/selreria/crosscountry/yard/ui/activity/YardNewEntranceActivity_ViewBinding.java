package com.selreria.crosscountry.yard.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class YardNewEntranceActivity_ViewBinding implements Unbinder {
    public YardNewEntranceActivity target;

    @UiThread
    public YardNewEntranceActivity_ViewBinding(YardNewEntranceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public YardNewEntranceActivity_ViewBinding(YardNewEntranceActivity target, View source) {
        this.target = target;

        // ll_root_view must exist in the layout, otherwise this lookup throws.
        target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view,
                "field 'llRootView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        YardNewEntranceActivity target = this.target;
        // Unbinding is allowed once. A second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llRootView = null;
    }
}
