/*
 * Gesture listener bound to a PhotoViewAttacher. It forwards long presses to the attacher's
 * long-click listener. It passes flings to the attacher's fling listener only when the zoom is at
 * or below PhotoViewAttacher.getMaxFlingScale() and neither event has more pointers than
 * getMaxPointerCount(). Otherwise, or with no listener set, a fling is reported as not handled.
 */
package app.imagebrowser.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.core.view.MotionEventCompat;

public class PhotoGestureListener extends GestureDetector.SimpleOnGestureListener {

	public final PhotoViewAttacher attacher;

	public PhotoGestureListener(PhotoViewAttacher attacher) {
		this.attacher = attacher;
	}
	
	/** 
	 * @see android.view.GestureDetector.SimpleOnGestureListener#onLongPress(android.view.MotionEvent)
	 */
	@Override
	public void onLongPress(MotionEvent e) {	//长按事件
		if (PhotoViewAttacher.getOnLongClickListener(attacher) != null) {
            PhotoViewAttacher.getOnLongClickListener(attacher).onLongClick(PhotoViewAttacher.getImageView(attacher));
        }
	}
	
	/** 
	 * @see android.view.GestureDetector.SimpleOnGestureListener#onFling(android.view.MotionEvent, android.view.MotionEvent, float, float)
	 */
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		if (PhotoViewAttacher.getFlingListener(attacher) != null) {
			// Zoomed in past the limit, a fling is left unhandled.
			if (attacher.getScale() > PhotoViewAttacher.getMaxFlingScale()) {
				return false;
			}
			// Ignore Fling due to two finger movement
			if (MotionEventCompat.getPointerCount(e1) > PhotoViewAttacher.getMaxPointerCount() ||
					MotionEventCompat.getPointerCount(e2) > PhotoViewAttacher.getMaxPointerCount()) {
				return false;
			}
			return PhotoViewAttacher.getFlingListener(attacher).onFling(e1, e2, velocityX, velocityY);
		}
		return false;
	}

}
