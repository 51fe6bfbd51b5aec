/*
 * Ends a register-screen transition by making llSecondStepLayout visible once the attached
 * animation finishes, leaving every other view unchanged.
 */
package app.session.listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.selreria.crosscountry.session.ui.RegisterActivity;

//动画结束后显示第二步布局
public class RegisterStepAnimatorListener extends AnimatorListenerAdapter {

    public final RegisterActivity activity;

    public RegisterStepAnimatorListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Because Android calls onAnimationEnd after a cancel() too, the layout appears even if
        // the animation is cut short.
        super.onAnimationEnd(animation);
        this.activity.llSecondStepLayout.setVisibility(View.VISIBLE);
    }

}
