/*
 * Binds YardCreateStep2Fragment's title, back button, add action, entry list and submit button to
 * an inflated layout. Each of the three clickable views gets its own listener class, built with
 * this binding and the fragment. unbind nulls the fragment fields, then detaches the three
 * listeners; it may run only once.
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

import app.yard.create.listener.Step2ButtonClickListener;
import app.yard.create.listener.Step2ButtonClickListener2;
import app.yard.create.listener.Step2ButtonClickListener3;

public class YardCreateStep2Fragment_ViewBinding implements Unbinder {
    public YardCreateStep2Fragment target;

    public View ivBackView;
    public View tvTitleRightView;
    public View btNextOrSubmitView;

    /**
     * Must run on the UI thread; any id missing from source makes the required-view lookup throw,
     * and castView throws on a wrong view type.
     */
    @UiThread
    public YardCreateStep2Fragment_ViewBinding(final YardCreateStep2Fragment target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_title_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new Step2ButtonClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
        target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        tvTitleRightView = view;
        view.setOnClickListener(new Step2ButtonClickListener2(this,target));
        // The entry list gets no listener, so no binding field holds it and unbind only nulls it
        // on the fragment.
        target.rlvYardEntrance = Utils.findRequiredViewAsType(source, R.id.rlv_yard_entrance, "field 'rlvYardEntrance'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.bt_next_or_submit, "field 'btNextOrSubmit' and method 'onViewClicked'");
        target.btNextOrSubmit = Utils.castView(view, R.id.bt_next_or_submit, "field 'btNextOrSubmit'", TextView.class);
        btNextOrSubmitView = view;
        view.setOnClickListener(new Step2ButtonClickListener3(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        YardCreateStep2Fragment target = this.target;
        // Because target is cleared right after this check, a second unbind throws instead of
        // detaching again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivBack = null;
        target.tvTitleRight = null;
        target.rlvYardEntrance = null;
        target.btNextOrSubmit = null;

        // Listeners are removed through the stored views, which stay reachable after the
        // fragment's fields are nulled.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvTitleRightView.setOnClickListener(null);
        tvTitleRightView = null;
        btNextOrSubmitView.setOnClickListener(null);
        btNextOrSubmitView = null;

    }
}
