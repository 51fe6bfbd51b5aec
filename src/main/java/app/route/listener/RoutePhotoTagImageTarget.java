/*
 * Glide target that requests a drawable at a fixed width and height and shows it in the photo tag
 * activity's ivPhoto view once it is ready.
 */
package app.route.listener;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.selreria.crosscountry.route.ui.RoutePhotoTagActivity;

/**
 * 添加图片信息加载监听器.
 */
public class RoutePhotoTagImageTarget extends SimpleTarget<Drawable> {
    public final RoutePhotoTagActivity activity;

    /**
     * Width and height go straight to SimpleTarget as the size Glide is asked to load.
     */
    public RoutePhotoTagImageTarget(RoutePhotoTagActivity activity, int width, int height) {
        super(width, height);
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
        activity.ivPhoto.setImageDrawable(drawable);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable drawable) {
        // A failed load runs only the base behavior, so ivPhoto keeps whatever it showed before.
        super.onLoadFailed(drawable);
    }
}
