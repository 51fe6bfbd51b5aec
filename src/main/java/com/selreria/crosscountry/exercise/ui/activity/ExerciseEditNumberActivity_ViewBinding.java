/*
 * Binds the title, number editor, count label and submit button of the limit-count screen. It also
 * puts click listeners, built from this binding and the target, on the submit and back buttons.
 * unbind clears the four fields, then removes both listeners through the views stored here, and
 * throws if run a second time.
 */
package com.selreria.crosscountry.exercise.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

import app.exercise.listener.ExerciseEditNumberClickListener;
import app.exercise.listener.ExerciseEditNumberClickListener2;

public class ExerciseEditNumberActivity_ViewBinding implements Unbinder {
    public ExerciseEditNumberActivity target;
    public View submitView;
    public View backView;

    @UiThread
    public ExerciseEditNumberActivity_ViewBinding(ExerciseEditNumberActivity target) {
        // Searches the window's decor view, so the layout must be in place first or a required
        // lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExerciseEditNumberActivity_ViewBinding(final ExerciseEditNumberActivity target, View source) {
        this.target = target;

        View view;
        target.actionBarTitleTv = Utils.findRequiredViewAsType(source, R.id.action_bar_title_tv, "field 'actionBarTitleTv'", TextView.class);
        target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.action_bar_submit_tv, "field 'actionBarSubmit' and method 'onViewClicked'");
        target.actionBarSubmit = Utils.castView(view, R.id.action_bar_submit_tv, "field 'actionBarSubmit'", TextView.class);
        submitView = view;
        view.setOnClickListener(new ExerciseEditNumberClickListener(this, target));
        // The back button has no target field, so this binding holds the only reference to it, and
        // unbind uses that reference to detach its listener.
        view = Utils.findRequiredView(source, R.id.action_bar_back_tv, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new ExerciseEditNumberClickListener2(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ExerciseEditNumberActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.actionBarTitleTv = null;
        target.etNumber = null;
        target.tvNumber = null;
        target.actionBarSubmit = null;

        // The target fields are already null at this point, so the listeners come off through
        // submitView and backView.
        submitView.setOnClickListener(null);
        submitView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
