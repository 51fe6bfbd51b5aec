/*
 * Click listener for ExistingViewHolder that forwards to the holder's item click listener with a
 * null parent, and skips the call when none is set.
 */
package recycler.adapter;

import android.view.View;

public class ViewClickListener implements View.OnClickListener {
  public final ExistingViewHolder holder;

  public ViewClickListener(ExistingViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public void onClick(View v) {
    OnItemClickListener onItemClickListener = holder.onItemClickListener;
    if (onItemClickListener != null) {
      onItemClickListener.onItemClick(holder, null, v, holder.getPosition());
    }
  }
}
