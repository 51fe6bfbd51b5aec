/*
 * Finds the activity's four bound views by ID and assigns them to its public fields. A missing
 * view fails through ButterKnife's required lookup. `unbind` clears the fields, and it can run
 * only once per binding.
 */
package com.selreria.crosscountry.club.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

/**
 * 创建大事迹
 */
public class ClubCreateAffairListActivity_ViewBinding implements Unbinder {
    public ClubCreateAffairListActivity target;

    @UiThread
    public ClubCreateAffairListActivity_ViewBinding(ClubCreateAffairListActivity target) {
        // With no root given, lookups search the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClubCreateAffairListActivity_ViewBinding(ClubCreateAffairListActivity target, View source) {
        this.target = target;

        target.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view_content, "field 'emptyView'", UIEmptyView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rlv_affair_list, "field 'recyclerView'", RecyclerView.class);
        target.submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'submit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // `target` is cleared before the fields, so a second `unbind` call hits the null check and
        // throws.
        ClubCreateAffairListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.emptyView = null;
        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.submit = null;
    }
}
