/*
 * Wires the annotated view fields of BuddyFragment. The constructor looks up each view by id in
 * the source view and assigns it to the fragment. unbind nulls those fields again and may run only
 * once per binding, because the target reference is cleared as it runs.
 */
package com.selreria.crosscountry.buddy.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.liv.LetterIndexView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

public class BuddyFragment_ViewBinding implements Unbinder {
    public BuddyFragment target;

    @UiThread
    public BuddyFragment_ViewBinding(BuddyFragment target, View source) {
        this.target = target;

        // A missing view or one of another type makes the lookup throw, with the quoted field
        // description in the message, so the layout must contain all six ids.
        target.rvBuddyList = Utils.findRequiredViewAsType(source, R.id.rv_buddy_list, "field 'rvBuddyList'", RecyclerView.class);
        target.flLetter = Utils.findRequiredViewAsType(source, R.id.fl_letter, "field 'flLetter'", FrameLayout.class);
        target.imgSelectCityHitLetter = Utils.findRequiredViewAsType(source, R.id.img_select_city_hit_letter, "field 'imgSelectCityHitLetter'", ImageView.class);
        target.tvSelectCityHitLetter = Utils.findRequiredViewAsType(source, R.id.tv_select_car_hit_letter, "field 'tvSelectCityHitLetter'", TextView.class);
        target.livBuddyIndex = Utils.findRequiredViewAsType(source, R.id.liv_buddy_index, "field 'livBuddyIndex'", LetterIndexView.class);
        target.refreshOverScroll = Utils.findRequiredViewAsType(source, R.id.refresh_over_scroll, "field 'refreshOverScroll'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BuddyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before nulling the fields makes any second unbind call hit the check
        // above and throw.
        this.target = null;

        target.rvBuddyList = null;
        target.flLetter = null;
        target.imgSelectCityHitLetter = null;
        target.tvSelectCityHitLetter = null;
        target.livBuddyIndex = null;
        target.refreshOverScroll = null;
    }
}
