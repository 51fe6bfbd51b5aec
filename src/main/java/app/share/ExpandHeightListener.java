/*
 * Drives an ExpandableTextView's height animation frame by frame, setting the view's height and
 * capping its content view below it.
 */
package app.share;

import android.animation.ValueAnimator;

import com.selreria.crosscountry.wiget.ExpandableTextView;

//高度动画
public class ExpandHeightListener implements ValueAnimator.AnimatorUpdateListener {

    public final ExpandableTextView textView;

    public ExpandHeightListener(ExpandableTextView textView) {
        this.textView = textView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs an int-valued animator; e.g. 300 with a margin of 40 caps the content at
        // 260.
        int height = (int) animation.getAnimatedValue();
        textView.mTvContent.setMaxHeight(height - textView.mMarginBetweenTxtAndBottom);
        textView.getLayoutParams().height = height;
        textView.requestLayout();

    }
}
