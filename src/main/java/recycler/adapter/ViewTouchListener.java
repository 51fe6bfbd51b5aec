/*
 * Touch listener for ExistingViewHolder that forwards each MotionEvent to the holder's item touch
 * listener and returns its result, or returns false when none is set.
 */
package recycler.adapter;

import android.view.MotionEvent;
import android.view.View;

public class ViewTouchListener implements View.OnTouchListener {
  public final ExistingViewHolder holder;

  public ViewTouchListener(ExistingViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    OnItemTouchListener onItemTouchListener = holder.onItemTouchListener;
    if (onItemTouchListener != null) {
      return onItemTouchListener.onItemTouch(holder, v, event, holder.getPosition());
    }
    return false;
  }
}
