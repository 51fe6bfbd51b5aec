package app.imagebrowser.gesture;

import android.view.MotionEvent;

/**
 * Pointer index carried in a pointer up/down action.
 */
public class PointerUtils {

    public static int getActionIndex(int action) {
        return (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
    }
}
