/*
 * Hides the captcha inputs on the password screen around an animation. It closes the keyboard when
 * the animation starts, and when it ends it removes the captcha views and shows the password
 * field.
 */
package app.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.selreria.crosscountry.user.ui.activity.ModifyPasswordActivity;

public class ModifyPasswordHideCaptchaListener extends AnimatorListenerAdapter {
    public final ModifyPasswordActivity activity;

    public ModifyPasswordHideCaptchaListener(ModifyPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        activity.tvGetCaptcha.setVisibility(View.GONE);
        activity.etCaptcha.setVisibility(View.GONE);
        // The submit label becomes fully transparent here. ModifyPasswordConfirmAnimatorListener
        // sets it back to 1 when its own animation ends.
        activity.tvSubmitState.setAlpha(0f);
        activity.etPassword.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        ModifyPasswordActivity.setKeyboardVisible(activity, false);
    }
}
