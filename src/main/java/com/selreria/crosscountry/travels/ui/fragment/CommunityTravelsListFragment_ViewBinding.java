/*
 * Connects the fragment's four view fields to views found by id in its inflated root view, and
 * clears them again on unbind. The constructor must run on the UI thread. unbind nulls each field
 * and this binding's target, and a second call throws IllegalStateException.
 */
package com.selreria.crosscountry.travels.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

public class CommunityTravelsListFragment_ViewBinding implements Unbinder {
    public CommunityTravelsListFragment target;

    /**
     * Each lookup throws an exception naming the field when the id is absent or the view has
     * another type, so a layout mismatch fails at bind time instead of as a later null.
     */
    @UiThread
    public CommunityTravelsListFragment_ViewBinding(CommunityTravelsListFragment target, View source) {
        this.target = target;

        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_exercise_list_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.rvTravelsList = Utils.findRequiredViewAsType(source, R.id.rv_exercise_list, "field 'rvTravelsList'", RecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view, "field 'emptyView'", UIEmptyView.class);
        target.flIcon = Utils.findRequiredViewAsType(source, R.id.fl_icon, "field 'flIcon'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read and cleared first, so the check turns a repeated unbind into an
        // exception rather than a silent no-op.
        CommunityTravelsListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.rvTravelsList = null;
        target.emptyView = null;
        target.flIcon = null;
    }
}
