/*
 * Callback that gets the ImageView and raw tap coordinates on every confirmed single tap.
 */
package app.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {

    void onPhotoTap(ImageView view, float x, float y);
}
