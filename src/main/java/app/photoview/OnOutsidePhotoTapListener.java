/*
 * Callback that gets the ImageView when a confirmed single tap misses the displayed image.
 */
package app.photoview;

import android.widget.ImageView;

public interface OnOutsidePhotoTapListener {

    public void onOutsidePhotoTap(ImageView imageView);
}
