// Stand-in for AMap 3D map SDK's com.amap.api.maps.model.BitmapDescriptor: the image of a marker.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {

    final int resourceId;
    final Bitmap bitmap;

    BitmapDescriptor(int resourceId, Bitmap bitmap) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
    }

    /** The image given as a bitmap (null for one given as a resource). */
    public Bitmap getBitmap() {
        return bitmap;
    }
}
