package com.selreria.crosscountry.main.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Closes the create menu once the "+" has turned back.
 */
public class WaitAnimatorEndListener extends AnimatorListenerAdapter {

    public final CreateDialogActivity activity;

    public WaitAnimatorEndListener(CreateDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.finish();
    }
}
