/*
 * Drives the banner stretch on the travel details screen: every animation frame passes the
 * animator's current value to the activity's stretchBanner.
 */
package app.travels.listener;

import android.animation.ValueAnimator;

import com.selreria.crosscountry.travels.ui.activity.TravelsDetailsActivity;

public class TravelsDetailsAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final TravelsDetailsActivity activity;

    public TravelsDetailsAnimatorListener(TravelsDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast requires an animator producing Float values, as an ofFloat animator does;
        // another value type throws ClassCastException.
        activity.stretchBanner((Float) animation.getAnimatedValue());
    }
}
