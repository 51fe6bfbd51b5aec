/*
 * Touch listener for InflatedViewHolder that passes each MotionEvent to the holder's item touch
 * listener and returns its result; returning false without one lets the view handle the event
 * normally.
 */
package recycler.adapter;

import android.view.MotionEvent;
import android.view.View;

public class ItemTouchListener implements View.OnTouchListener{
  public final InflatedViewHolder holder;

  public ItemTouchListener(InflatedViewHolder holder){
    this.holder = holder;
  }
  
  @Override
  public boolean onTouch(View v, MotionEvent event) {
    OnItemTouchListener onItemTouchListener = holder.onItemTouchListener;
    if(onItemTouchListener!=null){
      return onItemTouchListener.onItemTouch(holder,v,event,holder.getPosition());
    }
    return false;
  }
}
