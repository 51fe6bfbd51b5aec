/*
 * Wraps another adapter and lays out one position space: headers first, then the wrapped items,
 * then footers. View types steer creation: keys from the header or footer map create header or
 * footer holders, and any other type goes to the wrapped adapter. Positions are shifted by the
 * header count before delegating. The layout hooks make headers and footers span the full row in
 * grid and staggered grid layouts.
 */
package recycler.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Decorator for adapters adding header and footer support.
 * <p/>
 * In order to add header and footer views do not use {@link #getWrappedAdapter()}. Invoke
 * {@link #addHeaderView(android.view.View)} or {@link #addFooterView(android.view.View)} instead.
 */
public class HeaderFooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * Header types are 1024 plus the header's index and footer types are 2048 plus the footer's
   * index, so the wrapped adapter must not return these values as its own view types.
   */
  public static final int HEADER_TYPE = 1024;
  public static final int FOOTER_TYPE = 2048;

  /**
   * Keyed by view type; keys grow in add order, so keyAt(i) is the type of the i-th header or
   * footer.
   */
  public androidx.collection.SparseArrayCompat<View> headerViews = new androidx.collection.SparseArrayCompat<View>();
  public androidx.collection.SparseArrayCompat<View> footerViews = new androidx.collection.SparseArrayCompat<View>();
  public RecyclerView.Adapter wrappedAdapter;

  public HeaderFooterAdapter(RecyclerView.Adapter wrappedAdapter) {
    this.wrappedAdapter = wrappedAdapter;
  }

  public static androidx.collection.SparseArrayCompat getHeaderViews(HeaderFooterAdapter headerFooterAdapter) {
    return headerFooterAdapter.headerViews;
  }

  public static androidx.collection.SparseArrayCompat getFooterViews(HeaderFooterAdapter headerFooterAdapter) {
    return headerFooterAdapter.footerViews;
  }

  private boolean isHeaderPosition(int position) {
    return position < getHeaderCount();
  }

  private boolean isFooterPosition(int position) {
    // Example: 2 headers and 5 wrapped items make positions 0-1 headers, 2-6 items, and 7 onward
    // footers.
    return position >= getHeaderCount() + getWrappedItemCount();
  }

  private int getWrappedItemCount() {
    return wrappedAdapter.getItemCount();
  }

  public int getHeaderCount() {
    return headerViews.size();
  }

  public int getFooterCount() {
    return footerViews.size();
  }

  public void addFooterView(View footerView) {
    // The key uses the size before insertion, giving consecutive types in add order; no change
    // notification is sent here, so a caller adding views to a displayed list must notify the
    // adapter itself.
    footerViews.put(footerViews.size() + FOOTER_TYPE, footerView);
  }

  public void addHeaderView(View headerView) {
    headerViews.put(headerViews.size() + HEADER_TYPE, headerView);
  }

  public RecyclerView.Adapter getWrappedAdapter() {
    return wrappedAdapter;
  }

  @Override
  public int getItemCount() {
    return getHeaderCount() + getFooterCount() + getWrappedItemCount();
  }

  @Override
  public int getItemViewType(int position) {
    if (isHeaderPosition(position)) {
      return headerViews.keyAt(position);
    }
    if (isFooterPosition(position)) {
      // Example: with 2 headers and 5 items, position 8 maps to footer index 1 and type 2049.
      return footerViews.keyAt(position - getHeaderCount() - getWrappedItemCount());
    }

    return wrappedAdapter.getItemViewType(position - getHeaderCount());
  }

  @Override
  public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    wrappedAdapter.onAttachedToRecyclerView(recyclerView);
    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
    if (layoutManager instanceof GridLayoutManager) {
      final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
      final GridLayoutManager.SpanSizeLookup delegate = gridLayoutManager.getSpanSizeLookup();
      // Wraps the existing lookup rather than replacing it, so wrapped items keep their own span
      // sizes.
      gridLayoutManager.setSpanSizeLookup(new HeaderFooterSpanSizeLookup(
          this,
          gridLayoutManager,
          delegate));
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // do nothing
    if (isHeaderPosition(position)) {
      return;
    }
    if (isFooterPosition(position)) {
      return;
    }
    // Header and footer views are static, so only wrapped positions are bound, shifted back by the
    // header count.
    wrappedAdapter.onBindViewHolder(holder, position - getHeaderCount());
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (headerViews.get(viewType) != null) {
      return new HeaderViewHolder(this, headerViews.get(viewType));
    }
    if (footerViews.get(viewType) != null) {
      return new FooterViewHolder(this, footerViews.get(viewType));
    }
    return wrappedAdapter.onCreateViewHolder(parent, viewType);
  }

  @Override
  public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    wrappedAdapter.onViewAttachedToWindow(holder);
    int pos = holder.getLayoutPosition();
    // Staggered grids take span from the item's LayoutParams rather than from a lookup, so headers
    // and footers are marked full span when their holder attaches.
    if (isHeaderPosition(pos) || isFooterPosition(pos)) {
      ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
      if (layoutParams != null && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
        StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
        lp.setFullSpan(true);
      }
    }
  }
}
