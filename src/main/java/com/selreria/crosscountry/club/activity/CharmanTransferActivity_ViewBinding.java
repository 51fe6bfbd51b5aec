/*
 * Links CharmanTransferActivity's fields to views in its layout, attaches click listeners to the
 * title and confirm views, and undoes both in unbind. The one-argument constructor searches from
 * the window's decor view. Each required lookup throws if its id is missing, and the quoted text
 * describes the field in that error. The clicked views are kept in this object's own fields, so
 * unbind can detach their listeners after the activity fields are nulled.
 */
package com.selreria.crosscountry.club.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

import app.club.listener.CharmanTransferClickListener;
import app.club.listener.CharmanTransferClickListener2;

public class CharmanTransferActivity_ViewBinding implements Unbinder {
    public CharmanTransferActivity target;

    public View actionBarTitleView;
    public View focusYardView;

    @UiThread
    public CharmanTransferActivity_ViewBinding(CharmanTransferActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CharmanTransferActivity_ViewBinding(final CharmanTransferActivity target, View source) {
        this.target = target;

        View view;
        target.rvClubMember = Utils.findRequiredViewAsType(source, R.id.rv_club_member, "field 'rvClubMember'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.action_bar_title_tv, "field 'actionBarTitleTv' and method 'onViewClicked'");
        target.actionBarTitleTv = Utils.castView(view, R.id.action_bar_title_tv, "field 'actionBarTitleTv'", TextView.class);
        actionBarTitleView = view;
        // Each listener gets both this binding and the activity.
        view.setOnClickListener(new CharmanTransferClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.focus_yard, "field 'focusYard' and method 'onViewClicked'");
        target.focusYard = Utils.castView(view, R.id.focus_yard, "field 'focusYard'", TextView.class);
        focusYardView = view;
        view.setOnClickListener(new CharmanTransferClickListener2(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        CharmanTransferActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind call throw instead of running twice.
        this.target = null;

        target.rvClubMember = null;
        target.actionBarTitleTv = null;
        target.focusYard = null;

        actionBarTitleView.setOnClickListener(null);
        actionBarTitleView = null;
        focusYardView.setOnClickListener(null);
        focusYardView = null;
    }
}
