/*
 * Long-click listener for InflatedViewHolder that forwards to the holder's item long-click
 * listener, whose result decides whether the event is consumed; with none set it returns false, so
 * the event is not consumed.
 */
package recycler.adapter;

import android.view.View;
import android.view.ViewGroup;

public class ItemLongClickListener implements View.OnLongClickListener {
  public final InflatedViewHolder holder;
  public final ViewGroup parent;

  public ItemLongClickListener(InflatedViewHolder holder, ViewGroup parent) {
    this.holder = holder;
    this.parent = parent;
  }

  @Override
  public boolean onLongClick(View view) {
    OnItemLongClickListener onItemLongClickListener = holder.onItemLongClickListener;
    if(onItemLongClickListener!=null){
      return onItemLongClickListener.onItemLongClick(holder,parent,view,holder.getPosition());
    }
    return false;
  }
}
