/*
 * Looks up the four view fields of the buddy-list ViewHolder by resource id in the row's root
 * view. On unbind it nulls them again so the holder releases those views. Each instance binds one
 * holder and can be unbound only once.
 */
package com.selreria.crosscountry.adapter.binder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

public class BuddyViewBinder$ViewHolder_ViewBinding implements Unbinder {
    public BuddyViewBinder.ViewHolder holder;

    @UiThread
    public BuddyViewBinder$ViewHolder_ViewBinding(BuddyViewBinder.ViewHolder holder, View source) {
        this.holder = holder;

        // Each lookup throws if its id is absent or the view is not of the requested class; the
        // quoted field name identifies which one in the message.
        holder.tvLetter = Utils.findRequiredViewAsType(source, R.id.tv_index_letter, "field 'tvLetter'", TextView.class);
        holder.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", HeadImageView.class);
        holder.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        holder.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BuddyViewBinder.ViewHolder holder = this.holder;
        // Guards against a second unbind on the same binding, since the first already nulled
        // holder.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        holder.tvLetter = null;
        holder.ivAvatar = null;
        holder.tvUserName = null;
        holder.tvSign = null;
    }
}
