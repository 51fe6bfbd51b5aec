/*
 * Drives the progress overlay around the circular reveal that RevealLayoutListener starts. On
 * start the overlay is made fully visible; on end the progress text is hidden and the overlay
 * fades out.
 */
package app.ui.adapter2;

import android.animation.Animator;
import android.view.View;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.adapter.binder.MediaShowerViewBinder;

public class ProgressRevealListener extends MediaShowerViewBinder.AnimationFinishListener {
    public final RevealLayoutListener layoutListener;

    public ProgressRevealListener(RevealLayoutListener layoutListener, VideoInfo video) {
        super(video);
        this.layoutListener = layoutListener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        layoutListener.holder.tvProgress.setVisibility(View.GONE);
        layoutListener.holder.progressView.animate().alpha(0f).start();
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // Alpha is reset here because the end handler leaves progressView at alpha 0, and a later
        // reveal would otherwise stay invisible.
        this.layoutListener.holder.progressView.setAlpha(1.0f);
        this.layoutListener.holder.progressView.setVisibility(View.VISIBLE);
    }
}
