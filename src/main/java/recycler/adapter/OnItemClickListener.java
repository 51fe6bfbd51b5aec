/*
 * Callback for item clicks; parent is null when raised for an ExistingViewHolder.
 */
package recycler.adapter;

import android.view.View;
import android.view.ViewGroup;

public interface OnItemClickListener {
  void onItemClick(CommonViewHolder holder, ViewGroup parent, View view, int position);
}
