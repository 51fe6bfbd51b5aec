/*
 * Removes the progress text from layout when an animation ends. It takes the view holder directly
 * rather than through CircularRevealLayoutListener.
 */
package app.exercise.adapter.listener;

import android.animation.Animator;
import android.view.View;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.exercise.adapter.viewBinder.ExerciseCreateMediaShowerViewBinder.AnimationFinishListener;
import com.selreria.crosscountry.exercise.adapter.viewBinder.ExerciseCreateMediaShowerViewBinder.ExerciseCreateViewHolder;

public class ProgressHideAnimatorListener extends AnimationFinishListener {

    public final ExerciseCreateViewHolder holder;

    public ProgressHideAnimatorListener(ExerciseCreateViewHolder holder, VideoInfo info) {
        // The inner AnimationFinishListener needs an enclosing binder instance, which this
        // qualified super call takes from the holder.
        holder.binder.super(info);
        this.holder = holder;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // GONE frees the space of tvProgress as well as hiding it.
        holder.tvProgress.setVisibility(View.GONE);
    }
}
