/*
 * Gates recording on an animation: recording is cleared when it starts, and it is switched on only
 * if the button is still pressed when the animation ends. In that case the max-time flag is reset
 * and the progress animation starts.
 */
package app.route.anim;

import android.animation.Animator;

import com.selreria.crosscountry.route.widget.CircleButtonView;

public class RecordStartListener implements Animator.AnimatorListener
{
    public final CircleButtonView view;


    public RecordStartListener(CircleButtonView view)
    {
        this.view = view;
    }


    @Override
    public void onAnimationStart(Animator p)
    {
        // Cleared so the button doesn't count as recording while this animation runs.
        view.isRecording = false;
    }


    @Override
    public void onAnimationEnd(Animator p)
    {
        // A release before the end leaves recording off and starts no progress.
        if (view.isPressed)
        {

            view.isRecording = true;
            view.isMaxTime = false;
            //开始进度条动画
            view.startProgressAnimation();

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
