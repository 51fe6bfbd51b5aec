/*
 * Binds the chooser layout to ExerciseCreateDialogActivity. It stores the wait view in the
 * activity and routes taps on it and on the four category views to onClicked through debounced
 * listeners. Each view is kept here so unbind can detach its listener, and a second unbind throws.
 */
package com.selreria.crosscountry.exercise.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class ExerciseCreateDialogActivity_ViewBinding implements Unbinder {
    /**
     * Set to null on unbind, marking the binder as used.
     */
    private ExerciseCreateDialogActivity target;

    private View viewWait;
    private View viewMotorcade;
    private View viewMotorbike;
    private View viewBenefit;
    private View viewRests;

    @UiThread
    public ExerciseCreateDialogActivity_ViewBinding(ExerciseCreateDialogActivity target) {
        // Searches the whole window content, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExerciseCreateDialogActivity_ViewBinding(final ExerciseCreateDialogActivity target, View source) {
        this.target = target;

        View view;
        // The wait view is both a field and a tap target, so tapping it reaches onClicked just as
        // the category views do.
        view = Utils.findRequiredView(source, R.id.view_wait, "field 'wait' and method 'onClicked'");
        target.wait = view;
        viewWait = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        // Each category view is bound only for its tap and stored here solely so unbind can clear
        // the listener.
        view = Utils.findRequiredView(source, R.id.tv_motorcade, "method 'onClicked'");
        viewMotorcade = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_motorbike, "method 'onClicked'");
        viewMotorbike = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_benefit, "method 'onClicked'");
        viewBenefit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_rests, "method 'onClicked'");
        viewRests = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ExerciseCreateDialogActivity target = this.target;
        // Unbinding twice throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's wait field is cleared first; then every listener is removed and its view
        // reference dropped.
        target.wait = null;

        viewWait.setOnClickListener(null);
        viewWait = null;
        viewMotorcade.setOnClickListener(null);
        viewMotorcade = null;
        viewMotorbike.setOnClickListener(null);
        viewMotorbike = null;
        viewBenefit.setOnClickListener(null);
        viewBenefit = null;
        viewRests.setOnClickListener(null);
        viewRests = null;
    }
}
