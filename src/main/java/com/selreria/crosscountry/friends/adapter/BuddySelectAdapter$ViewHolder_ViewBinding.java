/*
 * Connects a BuddySelectAdapter.ViewHolder to the four views of its row layout through
 * ButterKnife. The constructor looks up each view by id under the given source view and writes it
 * into the holder's fields. unbind later clears those fields and drops the holder reference.
 */
package com.selreria.crosscountry.friends.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

/**
 * ButterKnife view binding for the buddy view holder.
 */
public class BuddySelectAdapter$ViewHolder_ViewBinding implements Unbinder {
    public BuddySelectAdapter.ViewHolder target;

    @UiThread
    public BuddySelectAdapter$ViewHolder_ViewBinding(BuddySelectAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing under source or if the view has another type;
        // the quoted text only names the field in that error.
        target.tvLetter = Utils.findRequiredViewAsType(source, R.id.tv_index_letter, "field 'tvLetter'", TextView.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", HeadImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.imgSelect = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'imgSelect'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BuddySelectAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLetter = null;
        target.ivAvatar = null;
        target.tvUserName = null;
        target.imgSelect = null;
    }
}
