/*
 * Assigns RescueCommentListActivity's recycler view, refresh layout and empty view from the given
 * root view, failing with a descriptive error if any id is missing or has the wrong type. unbind
 * nulls the activity reference first, so a second call throws, then clears the three fields so the
 * activity no longer holds those views.
 */
package com.selreria.crosscountry.seek_help.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

public class RescueCommentListActivity_ViewBinding implements Unbinder {
    public RescueCommentListActivity target;

    @UiThread
    public RescueCommentListActivity_ViewBinding(RescueCommentListActivity target) {
        // The one-argument form binds against the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RescueCommentListActivity_ViewBinding(RescueCommentListActivity target, View source) {
        this.target = target;

        target.rlvYardComment = Utils.findRequiredViewAsType(source, R.id.rlv_yard_comment, "field 'rlvYardComment'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view, "field 'emptyView'", UIEmptyView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RescueCommentListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlvYardComment = null;
        target.smartRefreshLayout = null;
        target.emptyView = null;
    }
}
