/*
 * Callback for item long clicks; returning true consumes the event.
 */
package recycler.adapter;

import android.view.View;
import android.view.ViewGroup;

public interface OnItemLongClickListener {
  boolean onItemLongClick(CommonViewHolder holder, ViewGroup parent, View view, int position);
}
