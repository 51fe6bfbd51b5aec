/*
 * Per-frame listener that scrolls the SwipeMenuLayout horizontally to the animator's current
 * value. The cast needs an integer-valued animator, such as one from ofInt.
 */
package app.divider;

import android.animation.ValueAnimator;

import com.widget.SwipeMenuLayout;

public class SwipeScrollUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final SwipeMenuLayout layout;

    public SwipeScrollUpdater(SwipeMenuLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        layout.scrollTo((Integer) animator.getAnimatedValue(), 0);
    }
}
