/*
 * Animator listener that runs the base class's end handling for its video when the animation ends,
 * then hides the holder's progress text.
 */
package app.ui.adapter2;

import android.animation.Animator;
import android.view.View;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.adapter.binder.MediaShowerViewBinder;

public class ProgressHideAnimListener extends MediaShowerViewBinder.AnimationFinishListener {
    public final MediaShowerViewBinder.ViewHolder holder;

    public ProgressHideAnimListener(MediaShowerViewBinder.ViewHolder holder, VideoInfo video) {
        super(video);
        this.holder = holder;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // GONE takes the text out of layout instead of leaving blank space.
        this.holder.tvProgress.setVisibility(View.GONE);
    }
}
