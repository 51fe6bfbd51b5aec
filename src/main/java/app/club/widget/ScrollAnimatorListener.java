/*
 * Animates a HorizontalLoadScrollView's recycler and "more" label back toward zero horizontal
 * offset. On each animator frame, both translations are multiplied by the animated float, which
 * must therefore be a Float.
 */
package app.club.widget;

import android.animation.ValueAnimator;

import com.selreria.crosscountry.club.widget.HorizontalLoadScrollView;

public class ScrollAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final HorizontalLoadScrollView scrollView;

    public ScrollAnimatorListener(HorizontalLoadScrollView horizontalLoadScrollView) {
        scrollView = horizontalLoadScrollView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        float ratio = (Float) animator.getAnimatedValue();
        // The ratio scales the current translation, not the starting one, so the effects compound.
        // From 100, frames with ratios 0.9 then 0.8 give 90 then 72.
        scrollView.mHorizontalRecyclerView.setTranslationX(scrollView.mHorizontalRecyclerView.getTranslationX() * ratio);
        scrollView.mMoreTextView.setTranslationX(ratio * scrollView.mMoreTextView.getTranslationX());
    }
}
