/*
 * Connects a recent-contact row holder to its three views: index letter, avatar and name. The
 * constructor looks each one up by id in the given view and casts it, failing if one is missing or
 * of another type. Unbind clears target and then nulls the fields, so calling it twice throws.
 */
package com.selreria.crosscountry.buddy.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

public class RecentContactsAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value here marks the holder as already
     * unbound.
     */
    public RecentContactsAdapter.ViewHolder target;

    @UiThread
    public RecentContactsAdapter$ViewHolder_ViewBinding(RecentContactsAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvLetter = Utils.findRequiredViewAsType(source, R.id.tv_index_letter, "field 'tvLetter'", TextView.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", HeadImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecentContactsAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLetter = null;
        target.ivAvatar = null;
        target.tvUserName = null;
    }
}
