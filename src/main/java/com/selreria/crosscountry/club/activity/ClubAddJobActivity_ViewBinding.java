/*
 * Links ClubAddJobActivity's fields to views in its layout, adds text watchers to the title and
 * score inputs, and adds click listeners to the save, delete and switch-row views. It undoes all
 * of this in unbind. The one-argument constructor searches from the window's decor view, and a
 * missing required id throws with the quoted field description. Each watched or clicked view is
 * kept here together with its watcher, so unbind can remove exactly what was added.
 */
package com.selreria.crosscountry.club.activity;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

import app.club.listener.ClubAddJobClickListener;
import app.club.listener.ClubAddJobClickListener2;
import app.club.listener.ClubAddJobClickListener3;
import app.club.listener.ClubAddJobIndexTextWatcher;
import app.club.listener.ClubAddJobTextWatcher;

public class ClubAddJobActivity_ViewBinding implements Unbinder {
    public ClubAddJobActivity target;

    /**
     * The view and watcher fields come in pairs, because removeTextChangedListener needs the same
     * watcher instance that was added.
     */
    public View etJobView;
    public TextWatcher etJobTextWatcher;
    public View etEneryView;
    public TextWatcher etEneryTextWatcher;
    public View tvRightView;
    public View ivDeleteView;
    public View rlLvView;

    @UiThread
    public ClubAddJobActivity_ViewBinding(ClubAddJobActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClubAddJobActivity_ViewBinding(final ClubAddJobActivity target, View source) {
        this.target = target;

        View view;
        target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
        view = Utils.findRequiredView(source, R.id.et_job, "field 'etJob' and method 'onTextChange'");
        target.etJob = Utils.castView(view, R.id.et_job, "field 'etJob'", EditText.class);
        etJobView = view;
        // Watcher on the title input, built with this binding and the activity.
        etJobTextWatcher = new ClubAddJobTextWatcher(this,target);
        ((TextView) view).addTextChangedListener(etJobTextWatcher);
        view = Utils.findRequiredView(source, R.id.et_enery, "field 'etEnery' and method 'onTextChange'");
        target.etEnery = Utils.castView(view, R.id.et_enery, "field 'etEnery'", EditText.class);
        etEneryView = view;
        // Watcher on the score input, built the same way.
        etEneryTextWatcher = new ClubAddJobIndexTextWatcher(this,target);
        ((TextView) view).addTextChangedListener(etEneryTextWatcher);
        target.tvLV = Utils.findRequiredViewAsType(source, R.id.tv_lv, "field 'tvLV'", TextView.class);
        target.scLv = Utils.findRequiredViewAsType(source, R.id.sc_lv, "field 'scLv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_action_bar_right, "field 'tvRight' and method 'onViewClick'");
        target.tvRight = Utils.castView(view, R.id.tv_action_bar_right, "field 'tvRight'", TextView.class);
        tvRightView = view;
        view.setOnClickListener(new ClubAddJobClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.iv_enery_delete, "field 'ivDelete' and method 'onViewClick'");
        target.ivDelete = Utils.castView(view, R.id.iv_enery_delete, "field 'ivDelete'", ImageView.class);
        ivDeleteView = view;
        view.setOnClickListener(new ClubAddJobClickListener2(this,target));
        target.rlEnery = Utils.findRequiredViewAsType(source, R.id.rl_enery, "field 'rlEnery'", RelativeLayout.class);
        // rl_lv gets no activity field, only a click listener, so unbind detaches it through
        // rlLvView alone.
        view = Utils.findRequiredView(source, R.id.rl_lv, "method 'onViewClick'");
        rlLvView = view;
        view.setOnClickListener(new ClubAddJobClickListener3(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ClubAddJobActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a repeated unbind throw the exception above.
        this.target = null;

        target.tvJob = null;
        target.etJob = null;
        target.etEnery = null;
        target.tvLV = null;
        target.scLv = null;
        target.tvRight = null;
        target.ivDelete = null;
        target.rlEnery = null;

        ((TextView) etJobView).removeTextChangedListener(etJobTextWatcher);
        // Nulled after removal, so the binding holds no watcher once unbound.
        etJobTextWatcher = null;
        etJobView = null;
        ((TextView) etEneryView).removeTextChangedListener(etEneryTextWatcher);
        etEneryTextWatcher = null;
        etEneryView = null;
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        ivDeleteView.setOnClickListener(null);
        ivDeleteView = null;
        rlLvView.setOnClickListener(null);
        rlLvView = null;
    }
}
