/*
 * Binds a NearExerciseViewbinder.NearExerciseViewHolder. It looks up the exercise list and wires
 * the title's "more" link to the holder's onViewClicked, then undoes both in unbind.
 */
package com.selreria.crosscountry.exercise.adapter.viewBinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class NearExerciseViewbinder$NearExerciseViewHolder_ViewBinding implements Unbinder {
    private NearExerciseViewbinder.NearExerciseViewHolder target;

    /**
     * Kept so unbind can detach the click listener, since the holder has no field for this view.
     */
    private View titleMoreView;

    @UiThread
    public NearExerciseViewbinder$NearExerciseViewHolder_ViewBinding(final NearExerciseViewbinder.NearExerciseViewHolder target, View source) {
        this.target = target;

        View view;
        target.rvExerciseList = Utils.findRequiredViewAsType(source, R.id.rv_exercise_list, "field 'rvExerciseList'", RecyclerView.class);
        // The view is only looked up, not cast, because only its click is needed. A missing id
        // throws with the method name in the message.
        view = Utils.findRequiredView(source, R.id.tv_yard_title_more, "method 'onViewClicked'");
        titleMoreView = view;
        // The debouncing wrapper drops repeat taps that arrive before it re-enables clicks, so a
        // quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NearExerciseViewbinder.NearExerciseViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvExerciseList = null;

        // Removing the listener releases the anonymous class's reference to the holder before the
        // view itself is forgotten.
        titleMoreView.setOnClickListener(null);
        titleMoreView = null;
    }
}
