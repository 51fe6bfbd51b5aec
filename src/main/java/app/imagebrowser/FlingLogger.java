/*
 * Gesture listener that, on each fling, logs the raw vertical distance between the start and end
 * events and the vertical velocity through AppLog.e. It then returns true to report the fling as
 * handled.
 */
package app.imagebrowser;

import android.view.GestureDetector;
import android.view.MotionEvent;

import app.log.AppLog;

public class FlingLogger extends GestureDetector.SimpleOnGestureListener {

    public final ImageBrowserItemFragment fragment;

    public FlingLogger(ImageBrowserItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        //vertical drag
        float e1y = e1.getRawY();
        float e2y = e2.getRawY();
        float value = (e2y - e1y);
        AppLog.e("event : " + value + " velocityY : " + velocityY);

        return true;
    }
}
