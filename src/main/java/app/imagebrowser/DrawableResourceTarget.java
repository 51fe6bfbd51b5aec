/*
 * Glide target that puts a loaded drawable into the owning fragment's photo view and sets the
 * view's height so the image fills the screen width at its own aspect ratio. It then hides the
 * progress bar and starts playback if the decoded drawable is a GifDrawable. On failure it hides
 * the progress bar and shows a default image resource instead.
 */
package app.imagebrowser;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.display.util.ScreenUtils;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.yueyexia.app.R;

public class DrawableResourceTarget extends SimpleTarget<Drawable>  {


    /**
     * The fragment whose views are reached through ImageBrowserItemFragment's static accessors, so
     * its views must already be bound.
     */
    public final ImageBrowserItemFragment fragment;
    public DrawableResourceTarget(ImageBrowserItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, Transition<? super Drawable> transition) {
        // The height below reads the activity's display metrics, so the fragment must still be
        // attached when Glide delivers the result.
        ImageBrowserItemFragment.getPhotoView(fragment).setImageDrawable(resource);
        int sourceWidth = resource.getIntrinsicWidth();
        int sourceHeight = resource.getIntrinsicHeight();
        // This uses the same rule as the GIF target. For example, a 1080 wide screen and image
        // 600x300 give 1080*300/600 = 540.
        ImageBrowserItemFragment.getPhotoView(fragment).getLayoutParams().height = fragment.getActivity().getResources().getDisplayMetrics().widthPixels * sourceHeight / sourceWidth;
        // The spinner is hidden only after the image and height are set, so it stays up for the
        // whole load.
        ImageBrowserItemFragment.getProgressBar(fragment).setVisibility(View.GONE);
        //如果是gif，执行播放
        if(resource instanceof GifDrawable) {
            ((GifDrawable) resource).start();
        }
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // Keeps SimpleTarget's own failure handling before the view updates.
        super.onLoadFailed(errorDrawable);
        ImageBrowserItemFragment.getProgressBar(fragment).setVisibility(View.GONE);
        ImageBrowserItemFragment.getPhotoView(fragment).setImageResource(R.drawable.nim_default_img);
    }
}
