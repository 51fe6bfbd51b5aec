/*
 * Butter Knife binding for HelpJoinDialog. It finds both buttons, stores them in the dialog's
 * fields and gives each one a click listener built from this binding and the dialog. It keeps its
 * own references to the two views, so unbind can remove their listeners after the dialog's fields
 * are cleared.
 */
package com.selreria.crosscountry.seek_help.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

import app.rescue.dialog.HelpJoinDialogFirstClickListener;
import app.rescue.dialog.HelpJoinDialogSecondClickListener;

public class HelpJoinDialog_ViewBinding implements Unbinder {
    public HelpJoinDialog target;

    public View cancelView;
    public View submitView;

    @UiThread
    public HelpJoinDialog_ViewBinding(HelpJoinDialog target) {
        // Searches the dialog window's whole decor view for the buttons.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HelpJoinDialog_ViewBinding(HelpJoinDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when tv_cancel is missing, and castView throws when it is not a
        // TextView.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new HelpJoinDialogFirstClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        submitView = view;
        // Each button gets its own listener class, and both classes receive this binding and the
        // dialog.
        view.setOnClickListener(new HelpJoinDialogSecondClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        HelpJoinDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvCancel = null;
        target.tvSubmit = null;

        // The listeners are cleared through the saved views, because the dialog's tvCancel and
        // tvSubmit are already null at this point.
        cancelView.setOnClickListener(null);
        cancelView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
