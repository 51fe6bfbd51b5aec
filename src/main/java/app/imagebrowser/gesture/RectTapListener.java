/*
 * Callback given the new rectangle each time it changes.
 */
package app.imagebrowser.gesture;

import android.graphics.RectF;

public interface RectTapListener {

	void onRectChanged(RectF newRect);
}
