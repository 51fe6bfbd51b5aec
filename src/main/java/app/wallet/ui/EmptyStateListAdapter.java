/*
 * Wraps a RecyclerView adapter so that a null or empty list shows one placeholder row instead of
 * nothing, while subclasses create and bind the real rows. getItemCount and getItemViewType test
 * the same data state, so the placeholder view type reaches onCreateViewHolder, and
 * onBindViewHolder then skips binding it.
 */
package app.wallet.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import app.util.AppUtils;

import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;

import java.util.List;

public abstract class EmptyStateListAdapter<T extends EmptyStateListAdapter.EmptyViewHolder>
    extends RecyclerView.Adapter<EmptyStateListAdapter.EmptyViewHolder> {

  public Context context;
  public List data;
  // view type of the placeholder row shown while the list is empty
  public final int emptyViewType = 888;

  public EmptyStateListAdapter(List data, Context context) {
    this.data = data;
    this.context = context;
  }

  @NonNull
  @Override
  public EmptyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
    if (viewType == emptyViewType) {
      FrameLayout layout = new FrameLayout(context);
      // Left and top padding are converted from dp, so the placeholder sits at the same spot
      // across screen densities.
      layout.setPadding(AppUtils.dpToPxWithContext(context, 85.0F), AppUtils.dpToPxWithContext(context, 90.0F), 0, 0);
      UIEmptyView emptyView = new UIEmptyView(context);
      emptyView.showNotData("这里没有记录哦");
      layout.addView(emptyView);
      return new EmptyViewHolder(layout);
    } else {
      return createItemViewHolder(viewGroup, viewType);
    }
  }

  /**
   * Receives the view type from getItemViewType; unless a subclass overrides that, real rows
   * arrive with the base value 0.
   */
  public abstract T createItemViewHolder(@NonNull ViewGroup viewGroup, int viewType);

  public abstract void bindItemViewHolder(@NonNull T viewHolder, int i);

  @Override
  public void onBindViewHolder(@NonNull EmptyViewHolder emptyViewHolder, int i) {
    if (emptyViewHolder.getItemViewType() != emptyViewType) {
      // The cast is unchecked; it holds because every non-placeholder holder is made by
      // createItemViewHolder.
      bindItemViewHolder((T) emptyViewHolder, i);
    }
  }

  @Override
  public int getItemCount() {
    // A list of 3 items gives 3 rows; a null or empty list gives 1 row, so only position 0 is
    // bound, as the placeholder.
    return data != null && !data.isEmpty() ? data.size() : 1;
  }

  @Override
  public int getItemViewType(int position) {
    if (data == null || data.isEmpty()) {
      return emptyViewType;
    }
    return super.getItemViewType(position);
  }

  public static class EmptyViewHolder extends RecyclerView.ViewHolder {

    public EmptyViewHolder(View itemView) {
      super(itemView);
    }
  }

  public void setData(List data) {
    this.data = data;
    // A full refresh is used because the row count can switch between the placeholder's 1 and the
    // list size.
    notifyDataSetChanged();
  }
}
