package com.selreria.crosscountry.wiget;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Receives the loaded cover and shares it as the mini program card of item id.
 */
public class CoverShareTarget extends CustomTarget<Bitmap> {
    public final ShareBaseDialog dialog;
    public final String id;

    public CoverShareTarget(ShareBaseDialog dialog, String id) {
        this.dialog = dialog;
        this.id = id;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        dialog.shareMiniProgram(id, resource);
    }

    @Override
    public void onLoadCleared(@Nullable android.graphics.drawable.Drawable placeholder) {
    }
}
