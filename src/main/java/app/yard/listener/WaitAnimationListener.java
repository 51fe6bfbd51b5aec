package app.yard.listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.selreria.crosscountry.yard.ui.activity.CreateUtilityActivity;

/**
 * Closes the create menu once its wait view has turned back to 0.
 */
public class WaitAnimationListener extends AnimatorListenerAdapter {

    public final CreateUtilityActivity activity;

    public WaitAnimationListener(CreateUtilityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.finish();
    }
}
