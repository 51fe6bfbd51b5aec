package com.selreria.crosscountry.exercise.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Closes the create chooser once its button has turned back.
 */
public class WaitHideAnimatorListener extends AnimatorListenerAdapter {

    public final ExerciseCreateDialogActivity activity;

    public WaitHideAnimatorListener(ExerciseCreateDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.finish();
    }
}
