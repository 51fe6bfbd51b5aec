/*
 * Callback for a confirmed single tap that lands outside the displayed photo.
 */
package app.imagebrowser.gesture;

import android.widget.ImageView;

public interface ViewTapListener {

	void onViewTap(ImageView view);
}
