/*
 * Wires up and later clears the three view fields of the buddy-head ViewHolder. The constructor
 * finds each view by resource id inside the row's root view and casts it. unbind then nulls the
 * fields so the holder stops referencing those views.
 */
package com.selreria.crosscountry.adapter.binder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.drop.DropFake;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

public class BuddyHeadViewBinder$ViewHolder_ViewBinding implements Unbinder {
    public BuddyHeadViewBinder.ViewHolder holder;

    @UiThread
    public BuddyHeadViewBinder$ViewHolder_ViewBinding(BuddyHeadViewBinder.ViewHolder holder, View source) {
        this.holder = holder;

        // findRequiredViewAsType throws if the id is missing or the view has another class, and
        // puts the quoted field name in the error message.
        holder.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", HeadImageView.class);
        holder.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        holder.tabNewMsgLabel = Utils.findRequiredViewAsType(source, R.id.tab_new_msg_label, "field 'tabNewMsgLabel'", DropFake.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BuddyHeadViewBinder.ViewHolder holder = this.holder;
        // A second unbind finds the holder already null and fails, so each binding can be cleared
        // only once.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared before the fields so that a repeated call hits the check above.
        this.holder = null;

        holder.ivAvatar = null;
        holder.tvUserName = null;
        holder.tabNewMsgLabel = null;
    }
}
