/*
 * Generic RecyclerView adapter that inflates one data-binding layout for every row and hands each
 * list element to that layout through a single binding variable id. onCreateViewHolder and
 * onBindViewHolder delegate to createItemHolder and bindItem, and the binding is stored in
 * MyViewHolder so it is inflated once and reused when the row is recycled. Click and long-click
 * callbacks report the position captured when the row was bound.
 */
package com.selreria.crosscountry.adapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class CommonRvAdapter<T>
extends RecyclerView.Adapter {
    /**
     * Id of the variable passed to setVariable; the layout must declare a variable with this id,
     * otherwise setVariable returns false and the row shows no item data.
     */
    private int variableId;
    @LayoutRes
    private int layoutId;
    public OnItemClickListener itemClickListener;
    public OnItemLongClickListener itemLongClickListener;
    private List<T> items;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemHolder is the only place holders for this adapter are
        // created.
        this.bindItem((MyViewHolder)holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return this.createItemHolder(parent, viewType);
    }

    public CommonRvAdapter(@LayoutRes int layoutId, int variableId, List<T> items) {
        this.layoutId = layoutId;
        this.variableId = variableId;
        this.items = items;
    }

    /**
     * Keeps the given list by reference rather than copying it and redraws every row, so later
     * edits to that list need another notify call to show.
     */
    public void setItems(List<T> item) {
        this.items = item;
        this.notifyDataSetChanged();
    }

    public List<T> getItems() {
        return this.items;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    @NonNull
    public MyViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the row's layout params are built for it.
        ViewDataBinding vBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), this.layoutId, parent, false);
        return new MyViewHolder(vBinding);
    }

    public void bindItem(@NonNull MyViewHolder holder, final int position) {
        holder.binding.setVariable(this.variableId, this.items.get(position));
        // Applies the new item at once rather than on the next frame, so a recycled row is
        // measured with the new item instead of the previous one.
        holder.binding.executePendingBindings();
        // Set again on every bind, and itemClickListener is read at click time, so a listener
        // assigned after binding still receives the click.
        holder.itemView.setOnClickListener(view -> {
            if (this.itemClickListener != null) {
                this.itemClickListener.onItemClick(view, position);
            }
        });
        // Only attached when a listener exists at bind time; returning true consumes the long
        // press so no ordinary click follows it.
        if (this.itemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(view -> {
                this.itemLongClickListener.onItemLongClick(view, position);
                return true;
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any items arrive.
        return this.items == null ? 0 : this.items.size();
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class MyViewHolder
    extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemLongClickListener {
        public void onItemLongClick(View view, int position);
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

}
