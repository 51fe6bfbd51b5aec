/*
 * Ends an expand or collapse animation of YardExpandableTextView by clearing mAnimating and, if a
 * listener is set, reporting the content view and expanded state.
 */
package app.view.animation;

import android.animation.Animator;

import com.selreria.crosscountry.wiget.transformer.YardExpandableTextView;

public class ExpandAnimatorListener implements Animator.AnimatorListener{

    public final YardExpandableTextView view;

    public ExpandAnimatorListener(YardExpandableTextView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Animator.cancel also calls onAnimationEnd, so a cancelled run clears the flag here too;
        // the listener gets true when mCollapsed is false.
        view.mAnimating = false;
        if (view.mListener != null) {
            view.mListener.onExpandStateChanged(view.mTvContent, !view.mCollapsed);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
