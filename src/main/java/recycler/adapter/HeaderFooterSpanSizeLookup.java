/*
 * Span size lookup installed by HeaderFooterAdapter on a GridLayoutManager: header and footer
 * positions get the full span count, and other positions defer to the previously set lookup, or
 * get 1 when there is none.
 */
package recycler.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

public class HeaderFooterSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

  public final HeaderFooterAdapter adapter;
  public final GridLayoutManager layoutManager;
  public final GridLayoutManager.SpanSizeLookup delegate;

  public HeaderFooterSpanSizeLookup(HeaderFooterAdapter adapter,
                                    GridLayoutManager layoutManager,
                                    GridLayoutManager.SpanSizeLookup delegate) {
    this.adapter = adapter;
    this.layoutManager = layoutManager;
    this.delegate = delegate;
  }

  @Override
  public int getSpanSize(int position) {
    final int viewType = adapter.getItemViewType(position);

    // headers and footers take the whole row
    if (HeaderFooterAdapter.getHeaderViews(adapter).get(viewType) != null) {
      return layoutManager.getSpanCount();
    }
    if (HeaderFooterAdapter.getFooterViews(adapter).get(viewType) != null) {
      return layoutManager.getSpanCount();
    }

    // The earlier lookup sees positions relative to the wrapped adapter, e.g. position 3 with 2
    // headers asks it for position 1.
    return delegate != null ? delegate.getSpanSize(position - adapter.getHeaderCount()) : 1;
  }
}
