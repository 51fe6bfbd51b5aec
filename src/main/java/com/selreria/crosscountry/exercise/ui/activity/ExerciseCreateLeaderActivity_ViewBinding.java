/*
 * Binds ExerciseCreateLeaderActivity's name and mobile inputs and its complete button with
 * ButterKnife, and clears them again in unbind. The activity reference is the only bound flag, so
 * calling unbind twice throws.
 */
package com.selreria.crosscountry.exercise.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class ExerciseCreateLeaderActivity_ViewBinding implements Unbinder {
    private ExerciseCreateLeaderActivity activity;
    /**
     * Kept only so unbind can remove the click listener from the button.
     */
    private View completeButtonView;

    @UiThread
    public ExerciseCreateLeaderActivity_ViewBinding(ExerciseCreateLeaderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExerciseCreateLeaderActivity_ViewBinding(ExerciseCreateLeaderActivity target, View source) {
        this.activity = target;

        target.etName = Utils.findRequiredViewAsType(source, R.id.et_exercise_create_leader_name, "field 'etName'", AppCompatEditText.class);
        target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_exercise_create_leader_mobile, "field 'etMobile'", AppCompatEditText.class);
        View view = Utils.findRequiredView(source, R.id.btn_exercise_complete, "method 'onViewClicked'");
        completeButtonView = view;
        // The listener holds the target activity until unbind clears it from the view.
        view.setOnClickListener(new LeaderCompleteClick(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ExerciseCreateLeaderActivity target = activity;
        // A second unbind finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;

        target.etName = null;
        target.etMobile = null;

        completeButtonView.setOnClickListener(null);
        // The listener was removed first, because nulling only the reference would leave the
        // handler attached to the button.
        completeButtonView = null;
    }
}
