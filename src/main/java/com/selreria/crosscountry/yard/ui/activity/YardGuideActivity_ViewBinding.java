/*
 * Binds YardGuideActivity's guide list, refresh layout and empty view to its fields by layout id,
 * and nulls them in unbind; no listeners are attached. Without an explicit root, the lookups
 * search the window's decor view.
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

public class YardGuideActivity_ViewBinding implements Unbinder {
    public YardGuideActivity target;

    @UiThread
    public YardGuideActivity_ViewBinding(YardGuideActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public YardGuideActivity_ViewBinding(YardGuideActivity target, View source) {
        this.target = target;

        target.mWizardList = Utils.findRequiredViewAsType(source, R.id.yard_wizard_list, "field 'mWizardList'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        // Uses the ui_tip_view id, unlike the ui_tip_view_content id used for the empty views of
        // the other list screens here.
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view, "field 'emptyView'", UIEmptyView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        YardGuideActivity target = this.target;
        // target marks whether the binding is live, so a second unbind throws rather than clearing
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWizardList = null;
        target.smartRefreshLayout = null;
        target.emptyView = null;
    }
}
