/*
 * Binds the club list screen's views into the activity's public fields and puts click listeners on
 * the search and back views, then undoes all of it in unbind. The constructor must run after the
 * layout is set, because every lookup is required and fails when a view id is missing. unbind may
 * run only once.
 */
package com.selreria.crosscountry.community.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.selreria.crosscountry.wiget.multilevel.MultilevelSelectView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import app.community.callback2.CommunityListClickListener2;
import app.community.callback2.CommunityListClickListener;

/**
 * 俱乐部列表
 */
public class CommunityListActivity_ViewBinding implements Unbinder {
    public CommunityListActivity target;

    public View searchView;
    public View backView;

    @UiThread
    public CommunityListActivity_ViewBinding(CommunityListActivity target) {
        // Without an explicit root, the lookups start from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommunityListActivity_ViewBinding(CommunityListActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent from the layout or the view has another
        // type, and the message names the field.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view, "field 'emptyView'", UIEmptyView.class);
        target.rlvCommunityList = Utils.findRequiredViewAsType(source, R.id.rlv_community_list, "field 'rlvCommunityList'", RecyclerView.class);
        target.msvSelectSort = Utils.findRequiredViewAsType(source, R.id.msv_select_sort, "field 'msvSelectSort'", MultilevelSelectView.class);
        target.msvSelectType = Utils.findRequiredViewAsType(source, R.id.msv_select_type, "field 'msvSelectType'", MultilevelSelectView.class);
        target.msvSelectCarType = Utils.findRequiredViewAsType(source, R.id.msv_select_car_type, "field 'msvSelectCarType'", MultilevelSelectView.class);
        target.msvSelectCity = Utils.findRequiredViewAsType(source, R.id.msv_select_city, "field 'msvSelectCity'", MultilevelSelectView.class);
        target.view_bg = Utils.findRequiredView(source, R.id.view_bg, "field 'view_bg'");

        searchView = Utils.findRequiredView(source, R.id.tv_community_list_search, "method 'onViewClick'");
        // Each listener receives both this binding and the activity; the views are kept in fields
        // so unbind can detach them later.
        searchView.setOnClickListener(new CommunityListClickListener(this, target));

        backView = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClick'");
        backView.setOnClickListener(new CommunityListClickListener2(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        CommunityListActivity target = this.target;
        // A second call to unbind fails here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.emptyView = null;
        target.rlvCommunityList = null;
        target.msvSelectSort = null;
        target.msvSelectType = null;
        target.msvSelectCarType = null;
        target.msvSelectCity = null;
        target.view_bg = null;

        // Detaching the listeners drops their hold on the binding and the activity.
        searchView.setOnClickListener(null);
        searchView = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
