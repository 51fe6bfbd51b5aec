package com.selreria.crosscountry.exercise.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click on the leader screen's complete button, handed to the activity.
 */
public class LeaderCompleteClick extends DebouncingOnClickListener {
    public final ExerciseCreateLeaderActivity_ViewBinding binding;

    public final ExerciseCreateLeaderActivity activity;

    public LeaderCompleteClick(ExerciseCreateLeaderActivity_ViewBinding binding, ExerciseCreateLeaderActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
