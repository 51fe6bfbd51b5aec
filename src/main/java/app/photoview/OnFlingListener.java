/*
 * Callback for raw fling events; its return value becomes GestureListener.onFling's result.
 */
package app.photoview;

import android.view.MotionEvent;

public interface OnFlingListener {

    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
}
