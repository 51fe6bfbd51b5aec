/*
 * Binds the tab segment, the HomeTabView and the ViewPager of MyCollectActivity's layout into its
 * fields, failing if any id is missing, and clears them again on unbind. No click listeners are
 * set, so unbind only has fields to null.
 */
package com.selreria.crosscountry.user.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.HomeTabView;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.yueyexia.app.R;

public class MyCollectActivity_ViewBinding implements Unbinder {
    public MyCollectActivity target;

    @UiThread
    public MyCollectActivity_ViewBinding(MyCollectActivity target) {
        // Searches from the activity window's decor view, so the ids must exist somewhere in its
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyCollectActivity_ViewBinding(MyCollectActivity target, View source) {
        this.target = target;

        target.mTabSegment = Utils.findRequiredViewAsType(source, R.id.qts_tabs, "field 'mTabSegment'", QMUITabSegment.class);
        target.tabCommon = Utils.findRequiredViewAsType(source, R.id.tab_common, "field 'tabCommon'", HomeTabView.class);
        target.mContentViewPager = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mContentViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCollectActivity target = this.target;
        // Calling unbind twice throws, because the first call sets target to null.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTabSegment = null;
        target.tabCommon = null;
        target.mContentViewPager = null;
    }
}
