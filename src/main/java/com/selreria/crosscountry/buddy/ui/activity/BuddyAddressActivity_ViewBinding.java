/*
 * Looks up the six views of BuddyAddressActivity by id and stores them in its bound fields; unbind
 * sets them back to null. The one-argument constructor searches from the window's decor view, so
 * the activity's content view must already be set when it is called.
 */
package com.selreria.crosscountry.buddy.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.netease.nim.uikit.common.ui.liv.LetterIndexView;
import com.yueyexia.app.R;

public class BuddyAddressActivity_ViewBinding implements Unbinder {
    public BuddyAddressActivity target;

    @UiThread
    public BuddyAddressActivity_ViewBinding(BuddyAddressActivity target) {
        // Delegates to the two-argument constructor with the decor view as the root, so any view
        // in the window can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BuddyAddressActivity_ViewBinding(BuddyAddressActivity target, View source) {
        this.target = target;

        // Each lookup fails at once if its id is missing or its view has another type. A layout
        // change therefore shows up during binding rather than later as a null field in the
        // activity.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view, "field 'emptyView'", UIEmptyView.class);
        target.imgSelectCityHitLetter = Utils.findRequiredViewAsType(source, R.id.img_select_city_hit_letter, "field 'imgSelectCityHitLetter'", ImageView.class);
        target.tvSelectCityHitLetter = Utils.findRequiredViewAsType(source, R.id.tv_select_city_hit_letter, "field 'tvSelectCityHitLetter'", TextView.class);
        target.livBuddyIndex = Utils.findRequiredViewAsType(source, R.id.liv_buddy_index, "field 'livBuddyIndex'", LetterIndexView.class);
        target.tvLetter = Utils.findRequiredViewAsType(source, R.id.tv_index_letter, "field 'tvLetter'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BuddyAddressActivity target = this.target;
        // Unbinding twice throws, because target is already null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
        target.emptyView = null;
        target.imgSelectCityHitLetter = null;
        target.tvSelectCityHitLetter = null;
        target.livBuddyIndex = null;
        target.tvLetter = null;
    }
}
