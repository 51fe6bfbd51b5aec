/*
 * Handles taps on the attached image. A double tap cycles the zoom through medium, maximum and
 * minimum scale, anchored at the tap point. A confirmed single tap notifies the click and
 * photo-tap listeners. It then uses the displayed image rectangle to report either the tap's
 * position as fractions of the image or a tap outside the image.
 */
package app.photoview;

import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class DoubleTapListener implements GestureDetector.OnDoubleTapListener {
    public final ImageAttacher attacher;

    public DoubleTapListener(ImageAttacher imageAttacher) {
        this.attacher = imageAttacher;
    }

    @Override
    public boolean onDoubleTap(MotionEvent ev) {
        try {
            float scale = this.attacher.getScale();
            float x = ev.getX();
            float y = ev.getY();

            // Cycle example with minimum 1, medium 1.75 and maximum 3: scale 1 goes to 1.75, 1.75
            // goes to 3, and 3 or more goes back to 1.
            if (scale < this.attacher.getMediumScale()) {
                this.attacher.setScale(this.attacher.getMediumScale(), x, y, true);
            } else if (scale >= this.attacher.getMediumScale() && scale < this.attacher.getMaximumScale()) {
                this.attacher.setScale(this.attacher.getMaximumScale(), x, y, true);
            } else {
                this.attacher.setScale(this.attacher.getMinimumScale(), x, y, true);
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            // Ignored: the tap is still treated as handled
        }
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        // Returning false leaves the individual events within the double-tap gesture unconsumed.
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // The click listener fires on every confirmed single tap, wherever it lands.
        if (ImageAttacher.getOnClickListener(this.attacher) != null)
            ImageAttacher.getOnClickListener(this.attacher).onClick(ImageAttacher.getImageView(this.attacher));

        RectF displayRect = this.attacher.getDisplayRect();

        float x = e.getX(), y = e.getY();
        if (ImageAttacher.getOnPhotoTapListener(this.attacher) != null) {
            // The photo-tap listener receives raw view coordinates, before the rectangle is
            // checked.
            ImageAttacher.getOnPhotoTapListener(this.attacher).onPhotoTap(ImageAttacher.getImageView(this.attacher), x, y);
        }
        if (null != displayRect) {
            // Check to see if the user tapped on the photo
            if (displayRect.contains(x, y)) {

                // The tap becomes fractions of the displayed rectangle. For example, left 100 and
                // width 400 with x = 300 gives (300 - 100) / 400 = 0.5.
                float xResult = (x - displayRect.left)
                        / displayRect.width();
                float yResult = (y - displayRect.top)
                        / displayRect.height();

                if (ImageAttacher.getOnViewTapListener(this.attacher) != null) {
                    ImageAttacher.getOnViewTapListener(this.attacher).onViewTap(ImageAttacher.getImageView(this.attacher), xResult, yResult);
                }
                return true;
            } else {
                if (ImageAttacher.getOnOutsidePhotoTapListener(this.attacher) != null) {
                    ImageAttacher.getOnOutsidePhotoTapListener(this.attacher).onOutsidePhotoTap(ImageAttacher.getImageView(this.attacher));
                }
            }
        }
        // A tap outside the image, or a missing display rectangle, returns false.
        return false;
    }
}
