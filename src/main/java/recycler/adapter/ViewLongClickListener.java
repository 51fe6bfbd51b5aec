/*
 * Long-click listener for ExistingViewHolder that forwards with a null parent and returns the
 * callback's result, or returns false without a callback, so the long click is not consumed.
 */
package recycler.adapter;

import android.view.View;

public class ViewLongClickListener implements View.OnLongClickListener {
  public final ExistingViewHolder holder;

  public ViewLongClickListener(ExistingViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public boolean onLongClick(View view) {
    OnItemLongClickListener onItemLongClickListener = holder.onItemLongClickListener;
    if (onItemLongClickListener != null) {
      return onItemLongClickListener.onItemLongClick(holder, null, view, holder.getPosition());
    }
    return false;
  }
}
