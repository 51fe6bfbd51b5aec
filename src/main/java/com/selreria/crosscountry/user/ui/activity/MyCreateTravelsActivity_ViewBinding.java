/*
 * Butter Knife view binding for MyCreateTravelsActivity. The constructor looks up the tab segment,
 * pager, refresh layout and empty view by id and stores them in the activity's public fields, and
 * unbind clears them again. The one-argument form searches the window's decor view, so the content
 * view must already be set.
 */
package com.selreria.crosscountry.user.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

public class MyCreateTravelsActivity_ViewBinding implements Unbinder {
    public MyCreateTravelsActivity target;

    @UiThread
    public MyCreateTravelsActivity_ViewBinding(MyCreateTravelsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyCreateTravelsActivity_ViewBinding(MyCreateTravelsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if no view has that id or it is of another type; the
        // quoted field name goes into that error message.
        target.mTabSegment = Utils.findRequiredViewAsType(source, R.id.qts_tabs, "field 'mTabSegment'", QMUITabSegment.class);
        target.mContentViewPager = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mContentViewPager'", ViewPager.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_exercise_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view, "field 'emptyView'", UIEmptyView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCreateTravelsActivity target = this.target;
        // The first call nulls target, so a second unbind fails here instead of clearing fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabSegment = null;
        target.mContentViewPager = null;
        target.smartRefreshLayout = null;
        target.emptyView = null;
    }
}
