/*
 * Binds YardCreateStep1Fragment's view fields to the views of an inflated layout, attaches click,
 * item-click and text-change listeners, and undoes all of it in unbind. The constructor looks up
 * each id in source and stores the typed view on the fragment. For views that get a listener, it
 * also keeps the raw view in a field of this binding, so unbind can detach that listener later.
 * Every listener is built with both this binding and the fragment. unbind may be called only once
 * after construction; a second call throws.
 */
package com.selreria.crosscountry.yard.ui.fragment;

import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.MyGridView;
import com.selreria.crosscountry.wiget.StarView;
import com.yueyexia.app.R;

import app.yard.create.listener.YardCreateStep1ClickListener;
import app.yard.create.listener.YardCreateStep1ItemClickListener;
import app.yard.create.listener.YardCreateStep1LabelClickListener;
import app.yard.create.listener.YardCreateStep1SecondClickListener;
import app.yard.create.listener.YardNameTextWatcher;
import app.yard.create.listener.Step1ButtonClickListener;
import app.yard.create.listener.Step1ButtonClickListener2;

/**
 * Holds the fragment and every view that received a listener, so this binding owns those listeners
 * from construction until unbind.
 */
public class YardCreateStep1Fragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared at the start of unbind; null afterwards marks the binding
     * as spent.
     */
    public YardCreateStep1Fragment target;

    public View ivBackView;
    public View afCreateTypeView;
    /**
     * Kept so unbind can remove the same watcher instance that was added, since a newly built
     * watcher would not match it and the old one would stay attached.
     */
    public TextWatcher etYardNameTextWatcher;
    public View etYardNameView;
    public View adCreateLabelView;
    public View tvSelectAddressView;
    public View btNextOrSubmitView;
    public View flAddSummaryView;
    public View llYardRouteView;

    /**
     * Must run on the UI thread. ButterKnife's findRequiredView throws when an id is absent from
     * source, quoting the description string, so a layout missing any of these ids fails here
     * instead of leaving a null field.
     */
    @UiThread
    public YardCreateStep1Fragment_ViewBinding(final YardCreateStep1Fragment target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Looked up untyped first because the same view becomes both a typed field and a listener
        // host; castView then checks that it really is an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_title_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new YardCreateStep1ClickListener(this,target));

        // Grid views get item-click listeners, which come from AdapterView, hence the casts when
        // attaching and detaching.
        view = Utils.findRequiredView(source, R.id.af_create_type, "field 'afCreateType' and method 'onItemClick'");
        target.afCreateType = Utils.castView(view, R.id.af_create_type, "field 'afCreateType'", MyGridView.class);
        afCreateTypeView = view;
        ((AdapterView<?>)view).setOnItemClickListener(new YardCreateStep1ItemClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.af_create_label, "field 'adCreateLabel' and method 'onYardLabelItemClick'");
        target.adCreateLabel = Utils.castView(view, R.id.af_create_label, "field 'adCreateLabel'", MyGridView.class);
        adCreateLabelView = view;
        ((AdapterView<?>)view).setOnItemClickListener(new YardCreateStep1LabelClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.tv_select_address, "field 'tvSelectAddress' and method 'onViewClicked'");
        target.tvSelectAddress = Utils.castView(view, R.id.tv_select_address, "field 'tvSelectAddress'", TextView.class);
        tvSelectAddressView = view;
        view.setOnClickListener(new YardCreateStep1SecondClickListener(this,target));
        // The difficulty view and the views bound below, down to the route scroller, get no
        // listener, so they need no binding field and unbind only nulls them on the fragment.
        target.svYardDifficulty = Utils.findRequiredViewAsType(source, R.id.sv_yard_difficulty, "field 'svYardDifficulty'", StarView.class);
        view = Utils.findRequiredView(source, R.id.et_yard_name, "field 'etYardName' and method 'etYardNameTextChange'");
        target.etYardName = Utils.castView(view, R.id.et_yard_name, "field 'etYardName'", EditText.class);
        etYardNameView = view;
        // The watcher is created once and stored before being added, so unbind can reach the exact
        // instance.
        etYardNameTextWatcher = new YardNameTextWatcher(this,target);
        ((TextView) view).addTextChangedListener(etYardNameTextWatcher);

        target.ivYardSummary = Utils.findRequiredViewAsType(source, R.id.iv_yard_summary, "field 'ivYardSummary'", ImageView.class);
        target.rvPictureUpload = Utils.findRequiredViewAsType(source, R.id.rv_picture_upload, "field 'rvPictureUpload'", RecyclerView.class);
        target.yard_route_tag = Utils.findRequiredViewAsType(source, R.id.tv_select_route, "field 'yard_route_tag'", TextView.class);
        target.llShowRoute = Utils.findRequiredViewAsType(source, R.id.ll_show_route, "field 'llShowRoute'", LinearLayout.class);
        target.hsShowRoute = Utils.findRequiredViewAsType(source, R.id.hs_show_route, "field 'hsShowRoute'", HorizontalScrollView.class);

        // These views get only a listener and no fragment field, so only this binding holds
        // them.
        view = Utils.findRequiredView(source, R.id.bt_next_or_submit, "method 'onViewClicked'");
        btNextOrSubmitView = view;
        view.setOnClickListener(new Step1ButtonClickListener(this,target));

        view = Utils.findRequiredView(source, R.id.fl_add_summary, "method 'onViewClicked'");
        flAddSummaryView = view;
        // fl_add_summary and ll_yard_route each get their own Step1ButtonClickListener2 instance,
        // built from the same binding and fragment.
        view.setOnClickListener(new Step1ButtonClickListener2(this,target));

        view = Utils.findRequiredView(source, R.id.ll_yard_route, "method 'onViewClicked'");
        llYardRouteView = view;
        view.setOnClickListener(new Step1ButtonClickListener2(this,target));

    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying to a local and then clearing this.target makes any repeated call hit the null
        // check and throw.
        YardCreateStep1Fragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment fields drops the fragment's references to the old view tree.
        target.tvTitle = null;
        target.ivBack = null;
        target.afCreateType = null;
        target.adCreateLabel = null;
        target.tvSelectAddress = null;
        target.svYardDifficulty = null;
        target.etYardName = null;

        target.ivYardSummary = null;
        target.rvPictureUpload = null;
        target.yard_route_tag = null;
        target.llShowRoute = null;
        target.hsShowRoute = null;

        // Each listener is detached before its view reference is dropped, using the same casts
        // that were used to attach it.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ((AdapterView<?>)afCreateTypeView).setOnItemClickListener(null);
        afCreateTypeView = null;
        ((AdapterView<?>)adCreateLabelView).setOnItemClickListener(null);
        adCreateLabelView = null;
        tvSelectAddressView.setOnClickListener(null);
        tvSelectAddressView = null;
        ((TextView)etYardNameView).removeTextChangedListener(etYardNameTextWatcher);
        etYardNameTextWatcher = null;
        etYardNameView = null;
        btNextOrSubmitView.setOnClickListener(null);
        btNextOrSubmitView = null;
        flAddSummaryView.setOnClickListener(null);
        flAddSummaryView = null;
        llYardRouteView.setOnClickListener(null);
        llYardRouteView = null;

    }
}
