/*
 * Switches the forgot-password screen from its mobile and captcha stage to its new-password stage
 * once an animation ends. It does this by changing visibility, input state and labels of the
 * activity's views, while the start callback only defers to the base adapter.
 */
package app.session.listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.selreria.crosscountry.session.ui.ForgetPasswordActivity;

//重置密码
public class ForgetPasswordResetAnimatorListener extends AnimatorListenerAdapter {

    public final ForgetPasswordActivity activity;

    public ForgetPasswordResetAnimatorListener(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Hides the captcha button and mobile field, then shows the new-password layout, its icon
        // and both password inputs.
        this.activity.tvGetCaptcha.setVisibility(View.GONE);
        this.activity.etForgetPwdMobile.setVisibility(View.GONE);
        this.activity.rlNewPasswordLayout.setVisibility(View.VISIBLE);
        this.activity.ivPassword.setVisibility(View.VISIBLE);
        // The mobile field is already gone; clearing clickable and focusable also keeps it from
        // taking taps or focus.
        this.activity.etForgetPwdMobile.setClickable(false);
        this.activity.etForgetPwdMobile.setFocusable(false);
        this.activity.etForgetPwdPassword.setVisibility(View.VISIBLE);
        this.activity.etNewForgetPwdPassword.setVisibility(View.VISIBLE);
        // The submit button is reset to unpressed, unselected and not clickable, so the new stage
        // starts with it idle.
        this.activity.tvForgetPwdSubmitState.setPressed(false);
        this.activity.tvForgetPwdSubmitState.setClickable(false);
        this.activity.tvForgetPwdSubmitState.setSelected(false);
        // Relabels the header and the submit button for the final step.
        this.activity.tvForgetPwdMobile.setText("重置密码");
        this.activity.tvForgetPwdSubmitState.setText("完成");
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
    }

}
