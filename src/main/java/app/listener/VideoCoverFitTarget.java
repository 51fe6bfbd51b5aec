package app.listener;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * First frame of the video as its cover, scaled to fit.
 */
public class VideoCoverFitTarget extends SimpleTarget<Drawable> {

    public final VideoPlayFragment fragment;

    public VideoCoverFitTarget(VideoPlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        if (fragment.coverImage == null) {
            return;
        }
        fragment.coverImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        fragment.coverImage.setImageDrawable(resource);
    }
}
