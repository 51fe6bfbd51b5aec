/*
 * Connects the banner ImageLoader to Glide. displayImage loads any source Glide accepts,
 * center-cropped, and shows default_error while it loads. createImageView supplies the view that
 * each banner page uses.
 */
package com.selreria.crosscountry.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.jalbeno.loader.ImageLoader;
import com.yueyexia.app.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).apply(RequestOptions.centerCropTransform().placeholder(R.drawable.default_error)).into(imageView);
    }

    @Override
    public ImageView createImageView(Context context) {
        // The cast needs item_banner_view to have an ImageView as its root, or it fails at
        // runtime.
        View view= LayoutInflater.from(context).inflate(R.layout.item_banner_view,null);
        return (ImageView) view;
    }

}
