package com.selreria.crosscountry.yard.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.bellebex.kit.R;

/**
 * Binds the pager and the tab bar of YardNearActivity. The two ids come from different R classes:
 * the pager's from com.bellebex.kit and the tabs' from the app.
 */
public class YardNearActivity_ViewBinding implements Unbinder {
    public YardNearActivity target;

    @UiThread
    public YardNearActivity_ViewBinding(YardNearActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public YardNearActivity_ViewBinding(YardNearActivity target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.mTabSegment = Utils.findRequiredViewAsType(source, com.yueyexia.app.R.id.qts_tabs, "field 'mTabSegment'", QMUITabSegment.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        YardNearActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropped before the fields are nulled, so the binding no longer holds the activity.
        this.target = null;

        target.viewPager = null;
        target.mTabSegment = null;
    }
}
