/*
 * Connects MyHomeActivity to its layout. The constructor looks up each required view under a root
 * view, stores it in the activity's fields with a checked cast, and attaches a click listener to
 * the four tab buttons, the add button, the jump text and the advert image. The binding keeps its
 * own references to those seven clickable views so that unbind can later detach their listeners.
 * unbind reverses the constructor: it nulls every activity field it set and every listener, and it
 * may run only once per binding.
 */
package com.selreria.crosscountry.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.drop.DropCover;
import com.yueyexia.app.R;

import app.listener.MyHomeClickListener1;
import app.listener.MyHomeClickListener2;
import app.listener.MyHomeClickListener3;
import app.listener.MyHomeClickListener4;
import app.listener.MyHomeClickListener5;
import app.listener.MyHomeClickListener6;
import app.listener.MyHomeClickListener7;

public class MyHomeActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; it becomes null after unbind, and that null is what the double-unbind
     * check tests.
     */
    public MyHomeActivity target;
    /**
     * Kept only so unbind can remove the click listener set on this view; the other six fields
     * ending in View serve the same role.
     */
    public View buttonTab1View;
    public View buttonTab2View;
    public View buttonTab3View;
    public View buttonTab4View;
    public View ivAddView;
    public View tvJumpView;
    public View ivAdvertView;

    @UiThread
    public MyHomeActivity_ViewBinding(MyHomeActivity target) {
        // Uses the window's decor view as the lookup root, so ids are searched across the whole
        // window; call it after the content view is set, or the required lookups will not find
        // their views.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyHomeActivity_ViewBinding(final MyHomeActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when the id is absent or the view has another type; the
        // quoted text names the field in that error message.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.main_tab_pager, "field 'viewPager'", ViewPager.class);
        target.llNavigationBar = Utils.findRequiredViewAsType(source, R.id.fm_button_navigation_bar, "field 'llNavigationBar'", LinearLayout.class);
        target.unreadCover = Utils.findRequiredViewAsType(source, R.id.unread_cover, "field 'unreadCover'", DropCover.class);
        // Clickable views are first fetched as a plain View, so the same reference can be cast
        // into the activity field and also receive a listener; each listener is given this binding
        // and the activity.
        View view = Utils.findRequiredView(source, R.id.button_tab_1, "field 'buttonTab1' and method 'onViewClicked'");
        target.buttonTab1 = Utils.castView(view, R.id.button_tab_1, "field 'buttonTab1'", FrameLayout.class);
        this.buttonTab1View = view;
        view.setOnClickListener(new MyHomeClickListener1(this, target));
        View buttonTab2View = Utils.findRequiredView(source, R.id.button_tab_2, "field 'buttonTab2' and method 'onViewClicked'");
        target.buttonTab2 = Utils.castView(buttonTab2View, R.id.button_tab_2, "field 'buttonTab2'", FrameLayout.class);
        this.buttonTab2View = buttonTab2View;
        buttonTab2View.setOnClickListener(new MyHomeClickListener2(this, target));
        View buttonTab3View = Utils.findRequiredView(source, R.id.button_tab_3, "field 'buttonTab3' and method 'onViewClicked'");
        target.buttonTab3 = Utils.castView(buttonTab3View, R.id.button_tab_3, "field 'buttonTab3'", FrameLayout.class);
        this.buttonTab3View = buttonTab3View;
        buttonTab3View.setOnClickListener(new MyHomeClickListener3(this, target));
        View buttonTab4View = Utils.findRequiredView(source, R.id.button_tab_4, "field 'buttonTab4' and method 'onViewClicked'");
        target.buttonTab4 = Utils.castView(buttonTab4View, R.id.button_tab_4, "field 'buttonTab4'", FrameLayout.class);
        this.buttonTab4View = buttonTab4View;
        buttonTab4View.setOnClickListener(new MyHomeClickListener4(this, target));
        View ivAddView = Utils.findRequiredView(source, R.id.button_tab_add, "field 'ivAdd' and method 'onViewClicked'");
        target.ivAdd = Utils.castView(ivAddView, R.id.button_tab_add, "field 'ivAdd'", ImageView.class);
        this.ivAddView = ivAddView;
        ivAddView.setOnClickListener(new MyHomeClickListener5(this, target));
        target.rlMainRoot = Utils.findRequiredViewAsType(source, R.id.rl_main_root, "field 'rlMainRoot'", RelativeLayout.class);
        target.tvStatusBar = Utils.findRequiredViewAsType(source, R.id.tv_status_bar, "field 'tvStatusBar'", TextView.class);
        View tvJumpView = Utils.findRequiredView(source, R.id.tv_jump, "field 'tvJump' and method 'onViewClicked'");
        target.tvJump = Utils.castView(tvJumpView, R.id.tv_jump, "field 'tvJump'", TextView.class);
        this.tvJumpView = tvJumpView;
        tvJumpView.setOnClickListener(new MyHomeClickListener6(this, target));
        View ivAdvertView = Utils.findRequiredView(source, R.id.iv_advert, "field 'ivAdvert' and method 'onViewClicked'");
        target.ivAdvert = Utils.castView(ivAdvertView, R.id.iv_advert, "field 'ivAdvert'", ImageView.class);
        this.ivAdvertView = ivAdvertView;
        ivAdvertView.setOnClickListener(new MyHomeClickListener7(this, target));
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // Copying target to a local first lets the activity fields be cleared after this.target is
        // nulled, and the null check makes a second unbind throw instead of passing silently.
        MyHomeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.viewPager = null;
        target.llNavigationBar = null;
        target.unreadCover = null;
        target.buttonTab1 = null;
        target.buttonTab2 = null;
        target.buttonTab3 = null;
        target.buttonTab4 = null;
        target.ivAdd = null;
        target.rlMainRoot = null;
        target.tvStatusBar = null;
        target.tvJump = null;
        target.ivAdvert = null;
        // Listeners are removed before the references are dropped, so once unbind returns these
        // views no longer call into the activity through the listener objects.
        this.buttonTab1View.setOnClickListener(null);
        this.buttonTab1View = null;
        this.buttonTab2View.setOnClickListener(null);
        this.buttonTab2View = null;
        this.buttonTab3View.setOnClickListener(null);
        this.buttonTab3View = null;
        this.buttonTab4View.setOnClickListener(null);
        this.buttonTab4View = null;
        this.ivAddView.setOnClickListener(null);
        this.ivAddView = null;
        this.tvJumpView.setOnClickListener(null);
        this.tvJumpView = null;
        this.ivAdvertView.setOnClickListener(null);
        this.ivAdvertView = null;
    }
}
