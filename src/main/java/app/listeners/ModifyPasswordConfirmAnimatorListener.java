/*
 * Moves the password screen into its confirm step around an animation. When the animation starts
 * it relabels the submit control, and when it ends it reveals the password entry.
 */
package app.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.selreria.crosscountry.user.ui.activity.ModifyPasswordActivity;

public class ModifyPasswordConfirmAnimatorListener extends AnimatorListenerAdapter {
    public final ModifyPasswordActivity activity;

    public ModifyPasswordConfirmAnimatorListener(ModifyPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // ModifyPasswordHideCaptchaListener sets tvSubmitState to alpha 0. This restores it and
        // the password field to full opacity, then focuses the field and records step 2.
        activity.tvSubmitState.setAlpha(1f);
        activity.etPassword.setAlpha(1f);
        activity.etPassword.requestFocus();
        ModifyPasswordActivity.setStep(activity, 2);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        activity.tvSubmitState.setText("确认修改");
    }
}
