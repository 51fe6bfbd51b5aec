/*
 * Callback that gets the view and the tap position as fractions of the displayed image.
 */
package app.photoview;

import android.view.View;

public interface OnViewTapListener {

    void onViewTap(View view, float x, float y);
}
