/*
 * Binds the empty-tip view and the title list of the set-title screen into the activity and clears
 * both on unbind, which throws if it is called twice.
 */
package com.selreria.crosscountry.club.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.yueyexia.app.R;

public class ClubSetJobActivity_ViewBinding implements Unbinder {
    public ClubSetJobActivity target;

    @UiThread
    public ClubSetJobActivity_ViewBinding(ClubSetJobActivity clubSetJobActivity) {
        // Searches from the window's decor view, so the content layout must already be set.
        this(clubSetJobActivity, clubSetJobActivity.getWindow().getDecorView());
    }

    @UiThread
    public ClubSetJobActivity_ViewBinding(ClubSetJobActivity clubSetJobActivity, View view) {
        this.target = clubSetJobActivity;
        clubSetJobActivity.emptyView = Utils.findRequiredViewAsType(view, R.id.ui_tip_view, "field 'emptyView'", UIEmptyView.class);
        clubSetJobActivity.rvList = Utils.findRequiredViewAsType(view, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        ClubSetJobActivity clubSetJobActivity = this.target;
        if (clubSetJobActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so a repeated unbind hits the check above.
        this.target = null;
        clubSetJobActivity.emptyView = null;
        clubSetJobActivity.rvList = null;
    }
}
