/*
 * Binds HelpMessageListActivity's three @BindView fields (the empty view, the RecyclerView and the
 * SmartRefreshLayout) by id under a root view, checking each widget type; no click listeners are
 * set.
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

public class HelpMessageListActivity_ViewBinding implements Unbinder {
    public HelpMessageListActivity target;

    @UiThread
    public HelpMessageListActivity_ViewBinding(HelpMessageListActivity helpMessageListActivity) {
        // Uses the decor view as root; a missing id or a wrong widget type throws during binding.
        this(helpMessageListActivity, helpMessageListActivity.getWindow().getDecorView());
    }

    @UiThread
    public HelpMessageListActivity_ViewBinding(HelpMessageListActivity helpMessageListActivity, View view) {
        this.target = helpMessageListActivity;
        helpMessageListActivity.emptyView = Utils.findRequiredViewAsType(view, R.id.ui_tip_view, "field 'emptyView'", UIEmptyView.class);
        helpMessageListActivity.rlvHelpMsgList = Utils.findRequiredViewAsType(view, R.id.rlv_help_msg_list, "field 'rlvHelpMsgList'", RecyclerView.class);
        helpMessageListActivity.smartRefreshLayout = Utils.findRequiredViewAsType(view, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    /**
     * Nulls the three fields; target is cleared first, so a second call throws
     * IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        HelpMessageListActivity helpMessageListActivity = this.target;
        if (helpMessageListActivity != null) {
            this.target = null;
            helpMessageListActivity.emptyView = null;
            helpMessageListActivity.rlvHelpMsgList = null;
            helpMessageListActivity.smartRefreshLayout = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
