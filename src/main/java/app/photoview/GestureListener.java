/*
 * Standard GestureDetector callbacks that forward fling and long-press events to the listeners
 * registered on the ImageAttacher, passing the attacher's ImageView where a view is needed.
 */
package app.photoview;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class GestureListener extends GestureDetector.SimpleOnGestureListener {
    public final ImageAttacher attacher;

    public GestureListener(ImageAttacher attacher) {
        this.attacher = attacher;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                           float velocityY) {
        if (ImageAttacher.getOnFlingListener(this.attacher) != null) {
            // A fling is passed on only when the scale does not exceed getFlingMaxScale and
            // neither event has more pointers than getFlingMaxPointerCount. Otherwise it is
            // reported as unhandled.
            if (this.attacher.getScale() > ImageAttacher.getFlingMaxScale()
                    || e1.getPointerCount() > ImageAttacher.getFlingMaxPointerCount()
                    || e2.getPointerCount() > ImageAttacher.getFlingMaxPointerCount())
                return false;
            // The listener's return value becomes the detector's handled flag.
            return ImageAttacher.getOnFlingListener(this.attacher).onFling(e1, e2, velocityX,
                    velocityY);
        }
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        if (ImageAttacher.getOnLongClickListener(this.attacher) != null)
            ImageAttacher.getOnLongClickListener(this.attacher).onLongClick(ImageAttacher.getImageView(this.attacher));
    }
}
