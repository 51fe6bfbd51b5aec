/*
 * Fills YardSelectActivity's annotated view fields from a root view and attaches its click
 * targets, then clears them again on unbind. Each clickable view gets its own listener object
 * built with this binder and the activity. The binder keeps a reference to each clickable view so
 * that unbind can remove its listener. Lookups go through Butter Knife's Utils, which throw when a
 * required view is missing or has the wrong type.
 */
package com.selreria.crosscountry.yard.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.yard.listener.YardSelectClickListener;
import app.yard.listener.YardSelectClickListenerOne;
import app.yard.listener.YardSelectClickListenerThree;
import app.yard.listener.YardSelectClickListenerTwo;

public class YardSelectActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a second unbind then throws.
     */
    public YardSelectActivity target;

    /**
     * Held only so unbind can detach the click listener from this view.
     */
    public View viewCityName;

    public View viewFocusYard;

    public View viewYardBack;

    public View viewSearchLayout;
    @UiThread
    public YardSelectActivity_ViewBinding(YardSelectActivity target) {
        // Uses the window's decor view as the root, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public YardSelectActivity_ViewBinding(final YardSelectActivity target, View source) {
        this.target = target;

        View view;
        target.rlvYardSelectList = Utils.findRequiredViewAsType(source, R.id.rlv_yard_select_list, "field 'rlvYardSelectList'", RecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view, "field 'emptyView'", UIEmptyView.class);
        // city_name is both a field and a click target, so it is found once and then cast; the
        // description strings appear only in the error messages.
        view = Utils.findRequiredView(source, R.id.city_name, "field 'cityName' and method 'onClick'");
        target.cityName = Utils.castView(view, R.id.city_name, "field 'cityName'", TextView.class);
        viewCityName = view;
        view.setOnClickListener(new YardSelectClickListenerOne(this, target));
        view = Utils.findRequiredView(source, R.id.focus_yard, "field 'focusYard' and method 'onClick'");
        target.focusYard = Utils.castView(view, R.id.focus_yard, "field 'focusYard'", TextView.class);
        viewFocusYard = view;
        view.setOnClickListener(new YardSelectClickListenerThree(this, target));
        target.aflSelectYard = Utils.findRequiredViewAsType(source, R.id.afl_select_yard, "field 'aflSelectYard'", TagFlowLayout.class);
        target.llYardSelectContainer = Utils.findRequiredViewAsType(source, R.id.ll_yard_select_container, "field 'llYardSelectContainer'", LinearLayout.class);
        target.svSelectYard = Utils.findRequiredViewAsType(source, R.id.sv_selcet_yard, "field 'svSelectYard'", ScrollView.class);
        target.refreshLayoutYard = Utils.findRequiredViewAsType(source, R.id.refresh_layout_yard, "field 'refreshLayoutYard'", SmartRefreshLayout.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        // yard_back and search_layout are click targets only, so no activity field receives them.
        view = Utils.findRequiredView(source, R.id.yard_back, "method 'onClick'");
        viewYardBack = view;
        view.setOnClickListener(new YardSelectClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.search_layout, "method 'onClick'");
        viewSearchLayout = view;
        view.setOnClickListener(new YardSelectClickListenerTwo(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        YardSelectActivity target = this.target;
        // target is cleared before anything else, so a repeated unbind fails fast instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the activity's view fields are null, so no code that touches them may run
        // after unbind.
        target.rlvYardSelectList = null;
        target.emptyView = null;
        target.cityName = null;
        target.focusYard = null;
        target.aflSelectYard = null;
        target.llYardSelectContainer = null;
        target.svSelectYard = null;
        target.refreshLayoutYard = null;
        target.tvEmpty = null;

        viewCityName.setOnClickListener(null);
        viewCityName = null;
        viewFocusYard.setOnClickListener(null);
        viewFocusYard = null;
        viewYardBack.setOnClickListener(null);
        viewYardBack = null;
        viewSearchLayout.setOnClickListener(null);
        viewSearchLayout = null;
    }
}
