/*
 * Glide target that puts a loaded drawable into the cover image of one car-type row held by the
 * given holder.
 */
package app.selector.adapter;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class CarIconTarget extends SimpleTarget<Drawable> {
    public final CarTypeAdapter.CarTypeViewHolder holder;
    public final CarTypeAdapter owner;

    public CarIconTarget(
            CarTypeAdapter owner, int width, int height, CarTypeAdapter.CarTypeViewHolder holder) {
        // A fixed width and height make Glide load at that pixel size instead of measuring a view
        // first.
        super(width, height);
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
        CarTypeAdapter.CarTypeViewHolder.getCoverImage(holder).setImageDrawable(drawable);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // Only the superclass handling runs here, so a failed load leaves the cover image
        // unchanged.
        super.onLoadFailed(errorDrawable);

    }
}
