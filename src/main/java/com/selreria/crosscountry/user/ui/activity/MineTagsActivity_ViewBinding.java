/*
 * Looks up MineTagsActivity's refresh layout, empty view and tag list by ID, stores them in its
 * fields, and nulls them on unbind. Lookup must run after the activity's layout is set, because a
 * missing or wrongly typed view throws.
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

public class MineTagsActivity_ViewBinding implements Unbinder {

    public MineTagsActivity target;

    @UiThread
    public MineTagsActivity_ViewBinding(MineTagsActivity target) {
        // Searches the whole window through its decor view, so the IDs may sit anywhere in the
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineTagsActivity_ViewBinding(MineTagsActivity target, View source) {
        this.target = target;


        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view, "field 'emptyView'", UIEmptyView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineTagsActivity target = this.target;
        // Because the target is cleared before the fields are nulled, a second unbind throws
        // instead of repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.smartRefreshLayout = null;
        target.emptyView = null;
        target.rvList = null;
    }
}
