/*
 * Generic RecyclerView adapter that inflates one data-binding layout per row and hands each item
 * to that layout through a single binding variable. Rows are built in onCreateViewHolder and
 * filled in onBindViewHolder. Taps are reported through optional click and long-click callbacks
 * that receive the bound position.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class BindingRecyclerAdapter<T> extends RecyclerView.Adapter<BindingRecyclerAdapter<T>.BindingViewHolder> {

    @LayoutRes
    public int layoutId;
    /**
     * Generated binding-variable id that the item is assigned to; it must be declared in the
     * layoutId layout, or setVariable has nothing to set.
     */
    public int variableId;
    public List<T> items;
    public OnItemClickListener itemClickListener;
    public OnItemLongClickListener itemLongClickListener;


    public BindingRecyclerAdapter(@LayoutRes int layoutId, int variableId, List<T> items) {
        this.layoutId = layoutId;
        this.variableId = variableId;
        this.items = items;
    }

    /**
     * Replaces the list reference without copying and redraws every row; getItemCount treats a
     * null list as empty.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToParent false because RecyclerView attaches the row itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        return new BindingViewHolder(binding);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener itemClickListener) {
        this.itemLongClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, final int position) {
        BindingViewHolder.getBinding(holder).setVariable(variableId, items.get(position));
        // Forces the binding to apply now instead of on the next frame, so the row has its final
        // content and size when RecyclerView measures it.
        BindingViewHolder.getBinding(holder).executePendingBindings();
        // The click handler is always installed and checks for a callback only when tapped, so a
        // callback set after binding still works.
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, position);
            }
        });
        // Unlike clicks, the long-click handler is attached only if a callback exists at bind
        // time; a callback set later reaches only rows bound afterwards.
        if(itemLongClickListener == null){
            return;
        }
        holder.itemView.setOnLongClickListener(v -> {
            itemLongClickListener.onItemLongClick(v, position);
            // Returning true consumes the long press, so it is not also delivered as a click.
            return true;
        });
    }

    public class BindingViewHolder extends RecyclerView.ViewHolder {

        public ViewDataBinding binding;

        public BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static ViewDataBinding getBinding(BindingRecyclerAdapter.BindingViewHolder holder) {
            return holder.binding;
        }
    }

    public interface OnItemClickListener {
        /**
         * item的点击事件回调
         */
        void onItemClick(View view, int position);
    }

    public interface OnItemLongClickListener {
        /**
         * item的长按事件回调
         */
        void onItemLongClick(View view, int position);
    }
}
