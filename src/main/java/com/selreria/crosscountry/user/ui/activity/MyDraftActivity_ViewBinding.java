/*
 * Butter Knife binding for MyDraftActivity. The constructor finds the tab view and pager by id, in
 * the decor view unless a source view is given, and stores them in the activity's fields. unbind
 * nulls them and throws if called a second time.
 */
package com.selreria.crosscountry.user.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.HomeTabView;
import com.yueyexia.app.R;

public class MyDraftActivity_ViewBinding implements Unbinder {
    public MyDraftActivity target;

    @UiThread
    public MyDraftActivity_ViewBinding(MyDraftActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyDraftActivity_ViewBinding(MyDraftActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is of a different type.
        target.tabHome = Utils.findRequiredViewAsType(source, R.id.tab_home, "field 'tabHome'", HomeTabView.class);
        target.mContentViewPager = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mContentViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyDraftActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabHome = null;
        target.mContentViewPager = null;
    }
}
