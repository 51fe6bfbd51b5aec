/*
 * After its animation ends, moves focus to the forgot-password password field and then passes 2 to
 * the static ForgetPasswordActivity.setStep for this activity.
 */
package app.session.listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.selreria.crosscountry.session.ui.ForgetPasswordActivity;

public class ForgetPasswordFocusAnimatorListener extends AnimatorListenerAdapter {

    public final ForgetPasswordActivity activity;

    public ForgetPasswordFocusAnimatorListener(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        this.activity.etForgetPwdPassword.requestFocus();
        // Runs after requestFocus, so the field already holds focus when the step value changes.
        ForgetPasswordActivity.setStep(this.activity, 2);
    }

}
