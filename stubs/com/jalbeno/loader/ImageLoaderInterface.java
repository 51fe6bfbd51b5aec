// Stand-in for the banner library the app keeps as com.jalbeno (a copy of youth Banner 1.4,
// com.youth.banner.loader.ImageLoaderInterface): makes and fills the view of one banner page.
package com.jalbeno.loader;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

public interface ImageLoaderInterface<T extends View> extends Serializable {
    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
