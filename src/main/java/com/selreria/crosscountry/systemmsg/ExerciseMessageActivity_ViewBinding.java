/*
 * Binds the empty view, list and refresh layout of ExerciseMessageActivity from the window's decor
 * view or a given root. unbind clears those three fields and throws if it is called again.
 */
package com.selreria.crosscountry.systemmsg;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

public class ExerciseMessageActivity_ViewBinding implements Unbinder {
    public ExerciseMessageActivity target;

    @UiThread
    public ExerciseMessageActivity_ViewBinding(ExerciseMessageActivity exerciseMessageActivity) {
        this(exerciseMessageActivity, exerciseMessageActivity.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: a missing id, or a view of another class, throws with the quoted
     * field name in the message.
     */
    @UiThread
    public ExerciseMessageActivity_ViewBinding(ExerciseMessageActivity exerciseMessageActivity, View view) {
        this.target = exerciseMessageActivity;
        exerciseMessageActivity.emptyView = Utils.findRequiredViewAsType(view, R.id.empty_view, "field 'emptyView'", UIEmptyView.class);
        exerciseMessageActivity.rvExerciseMessage = Utils.findRequiredViewAsType(view, R.id.rv_exercise_message, "field 'rvExerciseMessage'", RecyclerView.class);
        exerciseMessageActivity.refreshExerciseMeesage = Utils.findRequiredViewAsType(view, R.id.refresh_exercise_meesage, "field 'refreshExerciseMeesage'", SmartRefreshLayout.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        ExerciseMessageActivity exerciseMessageActivity = this.target;
        // A null target means unbind already ran, so the second call is rejected rather than
        // ignored.
        if (exerciseMessageActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Only field references are dropped, because this binding attached no listeners that would
        // need removing.
        this.target = null;
        exerciseMessageActivity.emptyView = null;
        exerciseMessageActivity.rvExerciseMessage = null;
        exerciseMessageActivity.refreshExerciseMeesage = null;
    }
}
