/*
 * Hides the progress text when the alpha animation used before Lollipop ends.
 */
package app.exercise.adapter.listener;

import android.animation.Animator;
import android.view.View;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.exercise.adapter.viewBinder.ExerciseCreateMediaShowerViewBinder.AnimationFinishListener;

public class ProgressFadeAnimatorListener extends AnimationFinishListener {

    public final CircularRevealLayoutListener listener;

    public ProgressFadeAnimatorListener(CircularRevealLayoutListener listener, VideoInfo info) {
        // AnimationFinishListener is an inner class of the binder, so the qualified super call
        // supplies the holder's binder as its enclosing instance.
        listener.holder.binder.super(info);
        this.listener = listener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The base class's end handling runs before the text leaves the layout.
        super.onAnimationEnd(animation);
        listener.holder.tvProgress.setVisibility(View.GONE);
    }
}
