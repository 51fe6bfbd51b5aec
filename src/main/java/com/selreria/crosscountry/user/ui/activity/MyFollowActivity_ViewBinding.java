/*
 * Butter Knife binding for MyFollowActivity. It finds the pager and tab segment by id, in the
 * decor view unless a source view is given, and assigns them to the activity. unbind nulls them
 * again and throws on a second call.
 */
package com.selreria.crosscountry.user.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.yueyexia.app.R;

public class MyFollowActivity_ViewBinding implements Unbinder {
    public MyFollowActivity target;

    @UiThread
    public MyFollowActivity_ViewBinding(MyFollowActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyFollowActivity_ViewBinding(MyFollowActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view type does not match.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'viewPager'", ViewPager.class);
        target.mTabSegment = Utils.findRequiredViewAsType(source, R.id.qts_tabs, "field 'mTabSegment'", QMUITabSegment.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyFollowActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.mTabSegment = null;
    }
}
