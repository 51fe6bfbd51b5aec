package app.photoview;

import android.view.MotionEvent;

/**
 * Pointer index carried in a pointer up/down action.
 */
public class MotionUtils {

    public static int getPointerIndex(int action) {
        return (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
    }
}
