/*
 * Receives each accepted scale step's factor and focus point before the matrix is scaled.
 */
package app.photoview;

/**
 * 缩放时回调
 */
public interface OnScaleChangedListener {
    void onScaleChanged(float scaleFactor, float focusX, float focusY);
}
