/*
 * Glide target that shows a loaded cover image in the fragment and records the image's size there.
 * If loading fails, it hides the cover view instead.
 */
package app.vod.player;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import com.selreria.crosscountry.media.others.VideoPlayerFragment;

import app.ui.display.util.ScreenUtils;
import com.bumptech.glide.request.transition.Transition;

public class CoverImageTarget extends com.bumptech.glide.request.target.SimpleTarget<Drawable> {
    public final VideoPlayerFragment fragment;

    public CoverImageTarget(VideoPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        VideoPlayerFragment.setVideoHeight(fragment, resource.getIntrinsicHeight());
        VideoPlayerFragment.setVideoWidth(fragment, resource.getIntrinsicWidth());
        // The height keeps the image's aspect ratio at the screen width minus 32 dp. With a 984 px
        // width and a 1280×720 image, the height is 984 * 720 / 1280 = 553 px after integer
        // division.
        int maxWidth = ScreenUtils.getScreenWidth(fragment.getActivity()) - ScreenUtils.dp2px(fragment.getActivity(),32);
        fragment.coverImage.getLayoutParams().height=maxWidth * resource.getIntrinsicHeight() / resource.getIntrinsicWidth();
        fragment.coverImage.setImageDrawable(resource);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        fragment.coverImage.setVisibility(View.GONE);
    }
}
