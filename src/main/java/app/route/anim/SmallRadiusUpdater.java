/*
 * Copies each animated float into the button's small radius and redraws, so a radius ValueAnimator
 * drives the inner circle frame by frame.
 */
package app.route.anim;

import android.animation.ValueAnimator;

import com.selreria.crosscountry.route.widget.CircleButtonView;

public class SmallRadiusUpdater implements ValueAnimator.AnimatorUpdateListener
{
    public final CircleButtonView view;


    public SmallRadiusUpdater(CircleButtonView view)
    {
        this.view = view;
    }


    @Override
    public void onAnimationUpdate(ValueAnimator animation)
    {
        view.mSmallRadius = (float) animation.getAnimatedValue();
        // The redraw is what makes each radius step visible.
        view.invalidate();
    }
}
