/*
 * Binds the three views of ClubAlbumListActivity by ID into its public fields and clears them
 * again on unbind.
 */
package com.selreria.crosscountry.club.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

public class ClubAlbumListActivity_ViewBinding implements Unbinder {
    public ClubAlbumListActivity target;

    @UiThread
    public ClubAlbumListActivity_ViewBinding(ClubAlbumListActivity target) {
        // The window's decor view is the root in which the IDs are looked up.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClubAlbumListActivity_ViewBinding(ClubAlbumListActivity target, View source) {
        this.target = target;
        // Each lookup is required. A missing view, or one of another type, makes Butter Knife
        // throw, and the quoted field name appears in the message.
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view_content, "field 'emptyView'", UIEmptyView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rlv_album_list, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClubAlbumListActivity target = this.target;
        // Unbinding twice throws, because the first call nulls the stored target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.emptyView = null;
        target.smartRefreshLayout = null;
        target.recyclerView = null;
    }
}
