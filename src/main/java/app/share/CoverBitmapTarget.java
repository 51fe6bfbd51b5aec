/*
 * Glide target that delivers a loaded cover bitmap to a generic listener. On success the bitmap is
 * passed straight through. On failure the listener gets the error drawable's bitmap only when that
 * drawable is a BitmapDrawable; otherwise nothing is delivered.
 */
package app.share;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selreria.crosscountry.listener.GenericListener;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class CoverBitmapTarget extends SimpleTarget<Bitmap> {
    public final LocationMapController controller;
    public final GenericListener listener;

    public CoverBitmapTarget(LocationMapController controller, GenericListener listener) {
        this.controller = controller;
        this.listener = listener;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
        listener.clickListener(bitmap);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        if (errorDrawable instanceof BitmapDrawable) {
            listener.clickListener(((BitmapDrawable) errorDrawable).getBitmap());
        }
    }
}
