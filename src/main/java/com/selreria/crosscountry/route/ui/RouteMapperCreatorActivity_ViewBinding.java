/*
 * Wires the route-save form's views into the activity's fields, attaches a text watcher to the
 * remark box and click listeners to four views. It keeps each listened-to view and the watcher
 * instance so unbind can detach exactly what was attached. Unbind can run only once; a second call
 * throws.
 */
package com.selreria.crosscountry.route.ui;

import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

import app.route.listener.CreatorViewClickListener2;
import app.route.listener.CreatorViewClickListener3;
import app.route.listener.CreatorViewClickListener;
import app.route.listener.RouteMapperCreatorClickListener;
import app.route.listener.RouteMapperTextWatcher;

public class RouteMapperCreatorActivity_ViewBinding implements Unbinder {
    public RouteMapperCreatorActivity target;

    /**
     * The watcher is stored as the same instance that was added, because removeTextChangedListener
     * needs that instance to detach it.
     */
    public View etRemarkView;
    public TextWatcher etRemarkTextWatcher;
    public View tvRoutePublicView;
    public View tvRouteHideView;
    public View tvSaveView;
    public View llAssociateYardView;

    @UiThread
    public RouteMapperCreatorActivity_ViewBinding(RouteMapperCreatorActivity target) {
        // The activity's whole window is the search root, so its layout must be inflated before
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RouteMapperCreatorActivity_ViewBinding(final RouteMapperCreatorActivity target, View source) {
        this.target = target;

        View view;
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", AppCompatEditText.class);
        target.etStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'etStartTime'", AppCompatTextView.class);
        target.etEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'etEndTime'", AppCompatTextView.class);
        target.etLength = Utils.findRequiredViewAsType(source, R.id.tv_length, "field 'etLength'", AppCompatTextView.class);
        // One lookup gives both the remark field and the view the watcher is added to, so both
        // always refer to the same EditText.
        view = Utils.findRequiredView(source, R.id.et_remark, "field 'etRemark' and method 'onTextChanged'");
        target.etRemark = Utils.castView(view, R.id.et_remark, "field 'etRemark'", AppCompatEditText.class);
        etRemarkView = view;
        // The watcher receives this binding and the activity, so remark edits can reach the
        // activity's text-change handler.
        etRemarkTextWatcher = new RouteMapperTextWatcher(this, target);
        ((TextView) view).addTextChangedListener(etRemarkTextWatcher);
        target.tvInputNum = Utils.findRequiredViewAsType(source, R.id.tv_input_reamrk_count, "field 'tvInputNum'", TextView.class);
        target.tvAssociateYard = Utils.findRequiredViewAsType(source, R.id.tv_associate_yard, "field 'tvAssociateYard'", TextView.class);
        // Public and hide each get their own listener instance. Both are also kept as activity
        // fields, because the activity reads and changes their selected state.
        view = Utils.findRequiredView(source, R.id.tv_route_public, "field 'tvRoutePublic' and method 'onViewClicked'");
        target.tvRoutePublic = Utils.castView(view, R.id.tv_route_public, "field 'tvRoutePublic'", TextView.class);
        tvRoutePublicView = view;
        view.setOnClickListener(new RouteMapperCreatorClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_route_hide, "field 'tvRouteHide' and method 'onViewClicked'");
        target.tvRouteHide = Utils.castView(view, R.id.tv_route_hide, "field 'tvRouteHide'", TextView.class);
        tvRouteHideView = view;
        view.setOnClickListener(new CreatorViewClickListener(this, target));
        // The save and associate-yard views are bound only for clicks. The activity gets no field
        // for them, so these stored references are the only handles unbind can use.
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
        tvSaveView = view;
        view.setOnClickListener(new CreatorViewClickListener3(this, target));
        view = Utils.findRequiredView(source, R.id.ll_associate_yard, "method 'onViewClicked'");
        llAssociateYardView = view;
        view.setOnClickListener(new CreatorViewClickListener2(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        // Nulling the field before clearing views makes any repeated call fail the null check.
        RouteMapperCreatorActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.etName = null;
        target.etStartTime = null;
        target.etEndTime = null;
        target.etLength = null;
        target.etRemark = null;
        target.tvInputNum = null;
        target.tvAssociateYard = null;
        target.tvRoutePublic = null;
        target.tvRouteHide = null;

        ((TextView) etRemarkView).removeTextChangedListener(etRemarkTextWatcher);
        etRemarkTextWatcher = null;
        etRemarkView = null;

        // Clearing each listener breaks the path from the views back to this binding and the
        // activity.
        tvRoutePublicView.setOnClickListener(null);
        tvRoutePublicView = null;
        tvRouteHideView.setOnClickListener(null);
        tvRouteHideView = null;
        tvSaveView.setOnClickListener(null);
        tvSaveView = null;
        llAssociateYardView.setOnClickListener(null);
        llAssociateYardView = null;
    }
}
