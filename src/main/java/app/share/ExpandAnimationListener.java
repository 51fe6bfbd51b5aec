/*
 * Finishes an expand or collapse animation of an ExpandableTextView by clearing its mAnimating
 * flag and, when a listener is set, reporting the content view and whether it is now expanded,
 * taken as the negation of mCollapsed.
 */
package app.share;

import android.animation.Animator;

import com.selreria.crosscountry.wiget.ExpandableTextView;

public class ExpandAnimationListener  implements Animator.AnimatorListener {

    public final ExpandableTextView expandableView;

    public ExpandAnimationListener(ExpandableTextView expandableView) {
        this.expandableView = expandableView;
    }

    @Override
    public void onAnimationStart(Animator animator) {

    }

    @Override
    public void onAnimationEnd(Animator animator) {
        expandableView.mAnimating = false;
        if (expandableView.mListener != null) {
            expandableView.mListener.onExpandStateChanged(expandableView.mTvContent, !expandableView.mCollapsed);
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }
}
