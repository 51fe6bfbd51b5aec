package com.selreria.crosscountry.systemmsg.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

/**
 * Binds three views and sets no click listeners, so unbind only nulls the fields.
 */
public class CommentNotificationActivity_ViewBinding implements Unbinder {
    public CommentNotificationActivity target;

    @UiThread
    public CommentNotificationActivity_ViewBinding(CommentNotificationActivity target) {
        // Uses the decor view as the root, so the content layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommentNotificationActivity_ViewBinding(CommentNotificationActivity target, View source) {
        this.target = target;

        target.mMsgListView = Utils.findRequiredViewAsType(source, R.id.msg_list, "field 'mMsgListView'", RecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view, "field 'emptyView'", UIEmptyView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CommentNotificationActivity target = this.target;
        // A second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.mMsgListView = null;
        target.emptyView = null;
        target.smartRefreshLayout = null;

    }
}
