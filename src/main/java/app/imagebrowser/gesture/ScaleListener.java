package app.imagebrowser.gesture;

import android.view.ScaleGestureDetector;

/**
 * Passes each pinch step (factor and focus) to the detector's drag listener.
 */
public class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
    public final TouchGestureDetector detector;

    public ScaleListener(TouchGestureDetector detector) {
        this.detector = detector;
    }

    @Override
    public boolean onScale(ScaleGestureDetector scaleDetector) {
        float scaleFactor = scaleDetector.getScaleFactor();
        if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)) {
            return false;
        }
        TouchGestureDetector.getListener(detector).onScale(scaleFactor, scaleDetector.getFocusX(), scaleDetector.getFocusY());
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector scaleDetector) {
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector scaleDetector) {
    }
}
