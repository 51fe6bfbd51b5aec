/*
 * Callback interface whose single method receives a RectF.
 */
package app.photoview;

import android.graphics.RectF;

public interface OnMatrixChangedListener {

    public void onMatrixChanged(RectF rect);
}
