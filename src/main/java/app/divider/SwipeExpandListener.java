/*
 * Animation end listener that marks the given SwipeMenuLayout expanded by setting its isExpand
 * flag once the expand animation finishes.
 */
package app.divider;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.widget.SwipeMenuLayout;

public class SwipeExpandListener extends AnimatorListenerAdapter {

    public final SwipeMenuLayout layout;

    public SwipeExpandListener(SwipeMenuLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        layout.isExpand = true;
    }
}
