/*
 * Connects a nearby-user row holder to its five views: avatar, name, mutual friend and follow
 * counts, and distance. The constructor looks each one up by id in the given view and casts it,
 * failing if one is absent or of another type. Unbind drops them, so the holder no longer keeps
 * the views.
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

public class BuddyNearAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind.
     */
    public BuddyNearAdapter.ViewHolder target;

    @UiThread
    public BuddyNearAdapter$ViewHolder_ViewBinding(BuddyNearAdapter.ViewHolder target, View source) {
        this.target = target;

        target.hiv_head = Utils.findRequiredViewAsType(source, R.id.hiv_head, "field 'hiv_head'", HeadImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_friendCount = Utils.findRequiredViewAsType(source, R.id.tv_friendCount, "field 'tv_friendCount'", TextView.class);
        target.tv_fansCount = Utils.findRequiredViewAsType(source, R.id.tv_fansCount, "field 'tv_fansCount'", TextView.class);
        target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BuddyNearAdapter.ViewHolder target = this.target;
        // Clearing target before the fields makes a second unbind throw instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.hiv_head = null;
        target.tv_name = null;
        target.tv_friendCount = null;
        target.tv_fansCount = null;
        target.tv_distance = null;
    }
}
