/*
 * Callback for a scale change, with its factor and focal point.
 */
package app.imagebrowser.gesture;

public interface OnScaleChangeListener {

    void onScaleChange(float scaleFactor, float focusX, float focusY);

}
