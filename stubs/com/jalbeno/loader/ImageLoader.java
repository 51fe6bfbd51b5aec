// Stand-in for the banner library the app keeps as com.jalbeno (youth Banner's
// com.youth.banner.loader.ImageLoader): an image loader whose pages are plain ImageViews.
package com.jalbeno.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {
    @Override
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
