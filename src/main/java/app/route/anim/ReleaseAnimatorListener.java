/*
 * Reacts to the end of its animation: if a listener is set and the button is still pressed, it
 * marks the maximum time as reached, asks the listener to save the route and returns the button to
 * its initial radii and zero progress.
 */
package app.route.anim;

import android.animation.Animator;

import com.selreria.crosscountry.route.widget.CircleButtonView;

public class ReleaseAnimatorListener implements Animator.AnimatorListener
{
    public final CircleButtonView view;


    public ReleaseAnimatorListener(CircleButtonView view)
    {
        this.view = view;
    }


    @Override
    public void onAnimationStart(Animator p)
    {

    }


    @Override
    public void onAnimationEnd(Animator p)
    {
        // Progress ran out while still pressed: ask to save the route and reset the button
        if (view.onLongClickListener != null && view.isPressed)
        {
            // Cleared first so the button no longer counts as held after the automatic stop.
            view.isPressed = false;
            view.isMaxTime = true;
            view.onLongClickListener.onSaveRouteClick();

            view.startAnimation(view.mBigRadius, view.mInitBitRadius, view.mSmallRadius, view.mInitSmallRadius);
            // Progress is reset and redrawn at once rather than waiting for the radius animation's
            // frames.
            view.mCurrentProgress = 0;
            view.invalidate();
        }
    }


    @Override
    public void onAnimationCancel(Animator p)
    {

    }


    @Override
    public void onAnimationRepeat(Animator p)
    {

    }


}
