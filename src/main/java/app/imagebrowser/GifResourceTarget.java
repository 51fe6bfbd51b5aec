/*
 * Glide target for requests made with asGif. It sets the photo view's height from the screen width
 * and the GIF's aspect ratio, shows the GIF, starts its animation and hides the progress bar. On
 * failure it only hides the progress bar, leaving the placeholder the fragment's request applied.
 */
package app.imagebrowser;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.display.util.ScreenUtils;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class GifResourceTarget extends SimpleTarget<GifDrawable> {

    public final ImageBrowserItemFragment fragment;

    public GifResourceTarget(ImageBrowserItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResourceReady(@NonNull GifDrawable resource, @Nullable Transition<? super GifDrawable> transition) {
        //获取gif宽高，调整
        int sourceWidth = resource.getIntrinsicWidth();
        int sourceHeight = resource.getIntrinsicHeight();
        // The params object is read once, changed, and handed back at setLayoutParams so the view
        // lays out again with the new height.
        ViewGroup.LayoutParams params = ImageBrowserItemFragment.getPhotoView(fragment).getLayoutParams();
        // Height is the screen width scaled by the source ratio. For example, a 1080 wide screen and a
        // 400x200 GIF give 1080*200/400 = 540.
        params.height = fragment.getActivity().getResources().getDisplayMetrics().widthPixels * sourceHeight / sourceWidth;
        ImageBrowserItemFragment.getPhotoView(fragment).setLayoutParams(params);
        ImageBrowserItemFragment.getPhotoView(fragment).setImageDrawable(resource);
        // Started after it is attached to the view so the frames play where they are shown.
        resource.start();
        ImageBrowserItemFragment.getProgressBar(fragment).setVisibility(View.GONE);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // Hides the spinner only; no fallback image is set here, unlike the non-GIF target.
        super.onLoadFailed(errorDrawable);
        ImageBrowserItemFragment.getProgressBar(fragment).setVisibility(View.GONE);
    }
}
