/*
 * Callback for item touches; returning true consumes the MotionEvent.
 */
package recycler.adapter;

import android.view.MotionEvent;
import android.view.View;

public interface OnItemTouchListener {
  boolean onItemTouch(CommonViewHolder holder, View view, MotionEvent event, int position);
}
