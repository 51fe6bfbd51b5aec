/*
 * Holds a header view supplied by HeaderFooterAdapter, together with that adapter; no data is
 * bound.
 */
package recycler.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HeaderViewHolder extends RecyclerView.ViewHolder {

  public final HeaderFooterAdapter adapter;

  public HeaderViewHolder(HeaderFooterAdapter adapter, View itemView) {
    super(itemView);

    this.adapter = adapter;
  }
}
