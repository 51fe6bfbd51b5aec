/*
 * Connects a search-result row holder to its four views: the constructor looks each one up by id
 * in the given view and casts it to its field's type, and unbind releases them. The binding keeps
 * the holder in target until unbind clears it.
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

public class BuddyLocalSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
    public BuddyLocalSearchAdapter.ViewHolder target;

    @UiThread
    public BuddyLocalSearchAdapter$ViewHolder_ViewBinding(BuddyLocalSearchAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup fails at once if the view is missing or of another type, so the row layout
        // must contain all four ids.
        target.tvLetter = Utils.findRequiredViewAsType(source, R.id.tv_index_letter, "field 'tvLetter'", TextView.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", HeadImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BuddyLocalSearchAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLetter = null;
        target.ivAvatar = null;
        target.tvUserName = null;
        target.tvMobile = null;
    }
}
