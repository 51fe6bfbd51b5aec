/*
 * Ends the pre-Lollipop fade started by RevealLayoutListener. After the base class's end handling
 * for the video, it hides the progress text.
 */
package app.ui.adapter2;

import android.animation.Animator;
import android.view.View;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.adapter.binder.MediaShowerViewBinder;

public class ProgressHideListener extends MediaShowerViewBinder.AnimationFinishListener {
    public final RevealLayoutListener layoutListener;

    public ProgressHideListener(RevealLayoutListener layoutListener, VideoInfo video) {
        super(video);
        this.layoutListener = layoutListener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Reaches the holder through the layout listener that created this object.
        this.layoutListener.holder.tvProgress.setVisibility(View.GONE);
    }
}
