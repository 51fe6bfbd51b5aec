/*
 * Connects the fragment's view fields to views in the inflated layout and attaches click listeners
 * to the back icon, the right title text and the next/submit button. Butterknife's required
 * lookups throw, naming the given field and method, when a view id is absent. unbind reverses
 * this: it nulls the fragment's view fields and detaches the three listeners, and it can run only
 * once.
 */
package com.selreria.crosscountry.yard.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

import app.yard.create.listener.Step3ButtonClickListener;
import app.yard.create.listener.Step3ButtonClickListener2;
import app.yard.create.listener.YardCreateStep3ClickListener;

public class YardCreateStep3Fragment_ViewBinding implements Unbinder {
    public YardCreateStep3Fragment target;

    /**
     * Each clickable view is kept so that unbind can remove its listener.
     */
    public View viewTitleBack;

    public View viewTitleRight;

    public View viewNextOrSubmit;

    @UiThread
    public YardCreateStep3Fragment_ViewBinding(final YardCreateStep3Fragment target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_title_back, "field 'ivBack'", ImageView.class);
        viewTitleBack = view;
        // Each listener is built with this binding and the fragment it acts on.
        view.setOnClickListener(new Step3ButtonClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
        target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        viewTitleRight = view;
        view.setOnClickListener(new Step3ButtonClickListener2(this, target));
        target.rlvClassicTravelRoute = Utils.findRequiredViewAsType(source, R.id.rlv_classic_travel_route, "field 'rlvClassicTravelRoute'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.bt_next_or_submit, "method 'onViewClicked'");
        viewNextOrSubmit = view;
        view.setOnClickListener(new YardCreateStep3ClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        YardCreateStep3Fragment target = this.target;
        // A second call throws because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivBack = null;
        target.tvTitleRight = null;
        target.rlvClassicTravelRoute = null;

        // Listeners are detached so the views no longer reach this binding or the fragment.
        viewTitleBack.setOnClickListener(null);
        viewTitleBack = null;
        viewTitleRight.setOnClickListener(null);
        viewTitleRight = null;
        viewNextOrSubmit.setOnClickListener(null);
        viewNextOrSubmit = null;
    }
}
