/*
 * Drives the expandable view's height from an animated value, one frame at a time.
 */
package app.view.animation;

import android.animation.ValueAnimator;

import com.selreria.crosscountry.wiget.transformer.YardExpandableTextView;

public class ExpandUpdateListener implements ValueAnimator.AnimatorUpdateListener{

    public final YardExpandableTextView view;

    public ExpandUpdateListener(YardExpandableTextView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animated value must be an Integer for this cast. Example: a value of 300 with a
        // margin of 40 caps the text at 260 and sets the view to 300.
        int masHeight = (int)animation.getAnimatedValue();
        view.mTvContent.setMaxHeight(masHeight - view.mMarginBetweenTxtAndBottom);
        view.getLayoutParams().height = masHeight;
        view.requestLayout();
    }
}
