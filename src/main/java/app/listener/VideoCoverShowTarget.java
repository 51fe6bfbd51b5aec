package app.listener;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Shows the cover again while the video is not playing.
 */
public class VideoCoverShowTarget extends SimpleTarget<Drawable> {

    public final VideoPlayFragment fragment;

    public VideoCoverShowTarget(VideoPlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        if (fragment.coverImage == null || fragment.isPlaying) {
            return;
        }
        fragment.coverImage.setImageDrawable(resource);
        fragment.coverImage.setVisibility(View.VISIBLE);
    }
}
