package app.photoview;

import android.view.ScaleGestureDetector;

/**
 * Passes each pinch step (factor and focus) to the touch handler's gesture listener.
 */
public class ScaleGestureListener implements ScaleGestureDetector.OnScaleGestureListener {
    public final TouchHandler handler;

    public ScaleGestureListener(TouchHandler handler) {
        this.handler = handler;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float scaleFactor = detector.getScaleFactor();
        if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)) {
            return false;
        }
        if (scaleFactor >= 0) {
            TouchHandler.getListener(handler).onScale(scaleFactor, detector.getFocusX(), detector.getFocusY());
        }
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }
}
