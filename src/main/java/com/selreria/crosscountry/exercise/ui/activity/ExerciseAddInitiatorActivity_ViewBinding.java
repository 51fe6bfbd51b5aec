/*
 * Looks up the three views of ExerciseAddInitiatorActivity by ID, assigns them to its public
 * fields, and clears them again on unbind.
 */
package com.selreria.crosscountry.exercise.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.widget.ClearEditTextWithIcon;
import com.yueyexia.app.R;

public class ExerciseAddInitiatorActivity_ViewBinding implements Unbinder {
    public ExerciseAddInitiatorActivity activity;

    @UiThread
    public ExerciseAddInitiatorActivity_ViewBinding(ExerciseAddInitiatorActivity activity) {
        // Without an explicit root, views are searched under the window's decor view.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public ExerciseAddInitiatorActivity_ViewBinding(ExerciseAddInitiatorActivity activity, View source) {
        this.activity = activity;
        // Each lookup fails with an error naming the field if the view is missing or of the wrong
        // type.
        activity.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        activity.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", ClearEditTextWithIcon.class);
        activity.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditTextWithIcon.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExerciseAddInitiatorActivity target = this.activity;
        // A second unbind throws, because the activity reference is cleared by the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference and the view fields are nulled so the binding holds no views after unbind.
        this.activity = null;
        target.tvSubmit = null;
        target.etName = null;
        target.etPhone = null;
    }
}
