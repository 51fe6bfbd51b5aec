/*
 * Lets a RecyclerView adapter show a single placeholder row with a no-records message whenever its
 * list is null or empty. In that case getItemCount and getItemViewType report one row of a
 * reserved type, createHolder builds the placeholder for that type and bindHolder skips binding
 * it. Otherwise subclasses create and bind the rows through createItemViewHolder and bindItem.
 */
package com.selreria.crosscountry.wallet;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;

import java.util.List;

public abstract class BaseEmptyAdapter<T extends BaseEmptyAdapter.EmptyViewHolder> extends RecyclerView.Adapter {

    public static class EmptyViewHolder extends RecyclerView.ViewHolder {
        EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    private List items;
    protected Context context;
    /**
     * Reserved type for the placeholder; a subclass view type equal to 888 would be built as the
     * placeholder.
     */
    private final int emptyViewType = 888;

    /**
     * Refreshes every row, which also switches between the placeholder and real rows.
     */
    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public BaseEmptyAdapter(List items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from createHolder, which returns EmptyViewHolder or a subclass of it,
        // so the cast holds.
        bindHolder((EmptyViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    // Builds the placeholder view when the list is empty, otherwise delegates to the subclass
    @NonNull
    public EmptyViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == emptyViewType) {
            FrameLayout layout = new FrameLayout(context);
            // Offsets the message 85dp from the left and 90dp from the top.
            layout.setPadding(com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(85),com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(90),0,0);
            UIEmptyView emptyView = new UIEmptyView(context);
            emptyView.showNotData("这里没有记录哦");
            layout.addView(emptyView);
            return new EmptyViewHolder(layout);
        } else {
            return createItemViewHolder(parent, viewType);
        }
    }

    public abstract T createItemViewHolder(@NonNull ViewGroup parent, int viewType);

    @Override
    public int getItemCount() {
        // For example, null or 0 items gives a count of 1, the placeholder row, while 5 items
        // gives 5.
        if(items != null && !items.isEmpty()) {
            return items.size();
        }
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        if(items != null && !items.isEmpty()) {
            // The base implementation returns 0 for every position unless a subclass overrides
            // this method.
            return super.getItemViewType(position);
        }
        return emptyViewType;
    }

    public abstract void bindItem(@NonNull T holder, int position);

    public void bindHolder(@NonNull EmptyViewHolder holder, int position) {
        if(holder.getItemViewType() != emptyViewType) {
            bindItem((T) holder,position);
        }
    }
}
