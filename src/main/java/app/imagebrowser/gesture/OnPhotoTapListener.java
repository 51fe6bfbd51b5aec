package app.imagebrowser.gesture;

import android.widget.ImageView;

/**
 * Coordinates arrive as fractions from 0 to 1 of the displayed photo rectangle. For example, its
 * center gives 0.5.
 */
public interface OnPhotoTapListener {

	/**
     * A callback to receive where the user taps on a photo. You will only receive a callback if
     * the user taps on the actual photo, tapping on 'whitespace' will be ignored.
     *
     * @param view - View the user tapped.
     * @param x    - where the user tapped from the of the Drawable, as percentage of the Drawable width.
     * @param y    - where the user tapped from the top of the Drawable, as percentage of the Drawable height.
     */
    public void onPhotoTap(ImageView view, float x, float y);

}
