/*
 * Binds MyCreateActivity's view fields through Butter Knife by looking each view up by id in a
 * source view and casting it to the field's type. The five clickable views also get a click
 * listener object built from this binding and the activity, and they are kept in fields so unbind
 * can remove those listeners. unbind then clears the activity's references and the binding's own,
 * and it can succeed only once.
 */
package com.selreria.crosscountry.user.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.selreria.crosscountry.wiget.HomeTabView;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

import app.listeners.MyCreateClickListener;
import app.listeners.MyCreateClickListenerAlt;
import app.listeners.MyCreateClickListenerAltTwo;
import app.listeners.MyCreateClickListenerAltThree;
import app.listeners.MyCreateClickListenerAltFour;

public class MyCreateActivity_ViewBinding implements Unbinder {
    public MyCreateActivity target;
    public View hvUserHeadView;
    public View imgBackView;
    public View ivRightInfoView;
    public View tvKeepView;
    public View tvAddView;

    @UiThread
    public MyCreateActivity_ViewBinding(MyCreateActivity target) {
        // With no explicit source, views are searched in the whole window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyCreateActivity_ViewBinding(final MyCreateActivity target, View source) {
        this.target = target;

        View view;
        // Clickable views are found untyped and cast afterwards so the same View reference can
        // both fill the typed field and be kept for detaching its listener.
        view = Utils.findRequiredView(source, R.id.hv_user_head, "field 'hvUserHead' and method 'onViewClicked'");
        target.hvUserHead = Utils.castView(view, R.id.hv_user_head, "field 'hvUserHead'", HeadImageView.class);
        hvUserHeadView = view;
        view.setOnClickListener(new MyCreateClickListener(this, target));
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        view.setOnClickListener(new MyCreateClickListenerAlt(this, target));
        view = Utils.findRequiredView(source, R.id.iv_right_info, "field 'ivRightInfo' and method 'onViewClicked'");
        target.ivRightInfo = Utils.castView(view, R.id.iv_right_info, "field 'ivRightInfo'", ImageView.class);
        ivRightInfoView = view;
        view.setOnClickListener(new MyCreateClickListenerAltTwo(this, target));
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
        target.tvLikes = Utils.findRequiredViewAsType(source, R.id.tv_likes, "field 'tvLikes'", TextView.class);
        target.mContentViewPager = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mContentViewPager'", ViewPager.class);
        target.tabHome = Utils.findRequiredViewAsType(source, R.id.tab_home, "field 'tabHome'", HomeTabView.class);
        target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
        target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
        target.fmTitleBar = Utils.findRequiredViewAsType(source, R.id.fm_title_bar, "field 'fmTitleBar'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_keep, "field 'tvKeep' and method 'onViewClicked'");
        target.tvKeep = Utils.castView(view, R.id.tv_keep, "field 'tvKeep'", TextView.class);
        tvKeepView = view;
        view.setOnClickListener(new MyCreateClickListenerAltThree(this, target));
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
        target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
        tvAddView = view;
        view.setOnClickListener(new MyCreateClickListenerAltFour(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCreateActivity target = this.target;
        // A second unbind finds target already null and throws instead of touching views that were
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.hvUserHead = null;
        target.tvUserName = null;
        target.tvSignature = null;
        target.imgBack = null;
        target.ivRightInfo = null;
        target.tvTitle = null;
        target.tvFans = null;
        target.tvLikes = null;
        target.mContentViewPager = null;
        target.tabHome = null;
        target.collapsingToolbar = null;
        target.app_bar = null;
        target.fmTitleBar = null;
        target.tvKeep = null;
        target.tvAdd = null;
        // Listeners are removed before the references are dropped, so the views no longer hold
        // listener objects that reference this binding and the activity.
        hvUserHeadView.setOnClickListener(null);
        hvUserHeadView = null;
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        ivRightInfoView.setOnClickListener(null);
        ivRightInfoView = null;
        tvKeepView.setOnClickListener(null);
        tvKeepView = null;
        tvAddView.setOnClickListener(null);
        tvAddView = null;
    }
}
