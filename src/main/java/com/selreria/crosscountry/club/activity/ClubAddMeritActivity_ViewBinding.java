/*
 * Links ClubAddMeritActivity's fields to the name, score, reason and length views in its layout.
 * It adds a text watcher to the reason input and click listeners to the name row and the tag view,
 * then undoes all of it in unbind. The one-argument constructor searches from the window's decor
 * view, and any missing required id throws with the quoted description. Views that carry a
 * listener are kept in this object's fields so that unbind can detach them.
 */
package com.selreria.crosscountry.club.activity;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

import app.club.listener.ClubAddMeritClickListener;
import app.club.listener.ClubAddMeritClickListener2;
import app.club.listener.ClubAddMeritTextWatcher;

public class ClubAddMeritActivity_ViewBinding implements Unbinder {
    public ClubAddMeritActivity target;

    /**
     * The reason view and its watcher are kept as a pair, because removal needs the same watcher
     * instance.
     */
    public View etMeritReasonView;
    public TextWatcher etMeritReasonTextWatcher;
    public View llNameView;
    public View energyTagView;

    @UiThread
    public ClubAddMeritActivity_ViewBinding(ClubAddMeritActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClubAddMeritActivity_ViewBinding(final ClubAddMeritActivity target, View source) {
        this.target = target;

        View view;
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.etMerit = Utils.findRequiredViewAsType(source, R.id.et_merit, "field 'etMerit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.et_merit_reason, "field 'etMeritReason' and method 'onTextChanged'");
        target.etMeritReason = Utils.castView(view, R.id.et_merit_reason, "field 'etMeritReason'", EditText.class);
        etMeritReasonView = view;
        etMeritReasonTextWatcher = new ClubAddMeritTextWatcher(this,target);
        ((TextView) view).addTextChangedListener(etMeritReasonTextWatcher);
        target.tvMeritLength = Utils.findRequiredViewAsType(source, R.id.tv_merit_length, "field 'tvMeritLength'", TextView.class);
        // ll_name and energy_tv_tag get no activity fields, only click listeners.
        view = Utils.findRequiredView(source, R.id.ll_name, "method 'onViewClick'");
        llNameView = view;
        view.setOnClickListener(new ClubAddMeritClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.energy_tv_tag, "method 'onViewClick'");
        energyTagView = view;
        view.setOnClickListener(new ClubAddMeritClickListener2(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ClubAddMeritActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a second unbind call throw.
        this.target = null;

        target.tvName = null;
        target.etMerit = null;
        target.etMeritReason = null;
        target.tvMeritLength = null;

        ((TextView) etMeritReasonView).removeTextChangedListener(etMeritReasonTextWatcher);
        etMeritReasonTextWatcher = null;
        etMeritReasonView = null;
        llNameView.setOnClickListener(null);
        llNameView = null;
        energyTagView.setOnClickListener(null);
        energyTagView = null;
    }
}
