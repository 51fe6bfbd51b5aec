/*
 * Drives the circular reveal of the progress view. At start it shows progressView fully opaque,
 * and at the end it removes the progress text and fades progressView out.
 */
package app.exercise.adapter.listener;

import android.animation.Animator;
import android.view.View;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.exercise.adapter.viewBinder.ExerciseCreateMediaShowerViewBinder.AnimationFinishListener;

public class ProgressRevealAnimatorListener extends AnimationFinishListener {

    public final CircularRevealLayoutListener listener;

    public ProgressRevealAnimatorListener(CircularRevealLayoutListener listener, VideoInfo info) {
        listener.holder.binder.super(info);
        this.listener = listener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        listener.holder.tvProgress.setVisibility(View.GONE);
        // progressView stays VISIBLE but ends at alpha 0.
        listener.holder.progressView.animate().alpha(0f).start();
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Alpha goes back to 1 before showing, because a previous run ends with progressView faded
        // to 0.
        listener.holder.progressView.setAlpha(1f);
        listener.holder.progressView.setVisibility(View.VISIBLE);
    }
}
