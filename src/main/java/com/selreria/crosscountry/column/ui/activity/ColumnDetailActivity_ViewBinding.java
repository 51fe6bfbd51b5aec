/*
 * Binds the activity's eight view fields to views found by id, under either a supplied root or the
 * window's decor view, and sets them back to null on unbind. Unbind must follow construction and
 * may run only once, because a second call throws.
 */
package com.selreria.crosscountry.column.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

public class ColumnDetailActivity_ViewBinding
implements Unbinder {
    /**
     * Set to null by unbind, which lets a repeated unbind be detected.
     */
    public ColumnDetailActivity target;

    @UiThread
    public ColumnDetailActivity_ViewBinding(ColumnDetailActivity columnDetailActivity) {
        // This form searches the whole window, so the activity's content view must already be set
        // when it runs.
        this(columnDetailActivity, columnDetailActivity.getWindow().getDecorView());
    }

    @UiThread
    public ColumnDetailActivity_ViewBinding(ColumnDetailActivity columnDetailActivity, View view) {
        this.target = columnDetailActivity;
        // Each lookup throws an exception that names the field when the id is absent or the view
        // has a different class. A layout that drops or retypes one of these views therefore fails
        // here.
        columnDetailActivity.emptyView = Utils.findRequiredViewAsType(view, R.id.ui_tip_view, "field 'emptyView'", UIEmptyView.class);
        columnDetailActivity.smartRefreshLayout = Utils.findRequiredViewAsType(view, R.id.srl_column_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        columnDetailActivity.appBarLayout = Utils.findRequiredViewAsType(view, R.id.header_layout, "field 'appBarLayout'", AppBarLayout.class);
        columnDetailActivity.tvTitle = Utils.findRequiredViewAsType(view, R.id.action_bar_title_tv, "field 'tvTitle'", TextView.class);
        columnDetailActivity.cover = Utils.findRequiredViewAsType(view, R.id.column_cover, "field 'cover'", ImageView.class);
        columnDetailActivity.rvTravels = Utils.findRequiredViewAsType(view, R.id.rv_Column_travels, "field 'rvTravels'", RecyclerView.class);
        columnDetailActivity.tvBack = Utils.findRequiredViewAsType(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
        columnDetailActivity.llTitle = Utils.findRequiredViewAsType(view, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ColumnDetailActivity columnDetailActivity = this.target;
        if (columnDetailActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so any later call reaches the check above and
        // throws instead of clearing nothing.
        this.target = null;
        columnDetailActivity.emptyView = null;
        columnDetailActivity.smartRefreshLayout = null;
        columnDetailActivity.appBarLayout = null;
        columnDetailActivity.tvTitle = null;
        columnDetailActivity.cover = null;
        columnDetailActivity.rvTravels = null;
        columnDetailActivity.tvBack = null;
        columnDetailActivity.llTitle = null;
    }
}
