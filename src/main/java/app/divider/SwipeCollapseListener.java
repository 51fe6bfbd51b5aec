/*
 * Animation end listener that marks the given SwipeMenuLayout collapsed by clearing its isExpand
 * flag once the collapse animation finishes.
 */
package app.divider;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.widget.SwipeMenuLayout;

public class SwipeCollapseListener extends AnimatorListenerAdapter {

    public final SwipeMenuLayout layout;

    public SwipeCollapseListener(SwipeMenuLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        layout.isExpand = false;
    }
}
