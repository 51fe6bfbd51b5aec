/*
 * Animates away the progress indicator of a media item once, after layout. From Lollipop on it
 * runs a circular reveal centred on the progress text. Otherwise it runs an alpha animation. Each
 * path ends in a listener that hides the text.
 */
package app.exercise.adapter.listener;

import android.app.Activity;
import android.os.Build;
import android.view.ViewAnimationUtils;
import android.view.ViewTreeObserver;

import com.selreria.crosscountry.exercise.adapter.viewBinder.ExerciseCreateMediaShowerViewBinder.ExerciseCreateViewHolder;

import app.comment.CommonUtils;

public class CircularRevealLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * The animator listeners read tvProgress and progressView through this holder.
     */
    public final ExerciseCreateViewHolder holder;

    public CircularRevealLayoutListener(ExerciseCreateViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onGlobalLayout() {
        // A detached holder is skipped and returns before the removal call at the end, so the
        // listener stays registered.
        if (holder.detached)
            return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //找到内部圆形进度条的中心
            int centerX = (holder.tvProgress.getLeft() + holder.tvProgress.getRight()) / 2;
            int centerY = (holder.tvProgress.getTop() + holder.tvProgress.getBottom()) / 2;
            // A centre of 0 on either axis means tvProgress has no layout bounds yet. For example,
            // left 100 and right 200 give centerX 150, which passes.
            if (centerX > 0 && centerY > 0) {
                // The radius grows from half the width of tvProgress to 80 dp converted to pixels.
                // The animator is stored on the holder.
                holder.animator = ViewAnimationUtils
                        .createCircularReveal(holder.progressView, centerX, centerY, holder.tvProgress.getWidth() / 2,
                                CommonUtils.dipToPxWithApp(80.0F));
                holder.animator.addListener(new ProgressRevealAnimatorListener(this, ExerciseCreateViewHolder.getInfo(holder)));
                // The reveal starts only while the context is an Activity that is neither
                // finishing nor destroyed. Otherwise the animator is built but never started.
                if (ExerciseCreateViewHolder.getContext(holder) instanceof Activity && !((Activity) ExerciseCreateViewHolder.getContext(holder)).isFinishing() && !((Activity) ExerciseCreateViewHolder.getContext(holder)).isDestroyed())
                    holder.animator.setDuration(400).start();
            }
        } else {
            holder.tvProgress.animate().alphaBy(0).setDuration(400)
                    .setListener(new ProgressFadeAnimatorListener(this, ExerciseCreateViewHolder.getInfo(holder)))
                    .start();
        }
        // After one pass that isn't detached, later layouts never trigger this listener again,
        // even if no animation started here.
        holder.tvProgress.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
