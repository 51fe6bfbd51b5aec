/*
 * Receives the flings that PhotoGestureListener forwards after its checks.
 */
package app.imagebrowser.gesture;

import android.view.MotionEvent;

/**
 * Fling事件接口
 */
public interface FlingListener {

    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);

}
