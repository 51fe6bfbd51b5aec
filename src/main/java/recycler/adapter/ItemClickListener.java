/*
 * Click listener for InflatedViewHolder that forwards each click, with parent and the holder's
 * getPosition() value, to the holder's item click listener, and does nothing when none is set.
 */
package recycler.adapter;

import android.view.View;
import android.view.ViewGroup;

public class ItemClickListener implements View.OnClickListener {
  public final InflatedViewHolder holder;
  public final ViewGroup parent;

  public ItemClickListener(InflatedViewHolder holder, ViewGroup parent) {
    this.holder = holder;
    this.parent = parent;
  }

  @Override
  public void onClick(View v) {
    OnItemClickListener onItemClickListener = holder.onItemClickListener;
    if (onItemClickListener != null) {
      onItemClickListener.onItemClick(holder, parent, v, holder.getPosition());
    }
  }
}
