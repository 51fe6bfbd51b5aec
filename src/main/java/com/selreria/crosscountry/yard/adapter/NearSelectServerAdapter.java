/*
 * Multi-select list of YardNearTagInfoList tags where tapping a row toggles it in or out of a
 * caller-supplied id list. Selection lives in two places that the click handler keeps in step.
 * Each item's isSelected flag drives the row's drawn state. selectedIds collects the ids. No
 * notify call is made on a toggle; the tapped row's view is updated directly.
 */
package com.selreria.crosscountry.yard.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selreria.crosscountry.bean.YardNearTagInfoList;
import com.yueyexia.app.R;

import java.util.List;

public class NearSelectServerAdapter extends RecyclerView.Adapter{

    private List<YardNearTagInfoList> items;
    /**
     * Held by reference from the constructor, so ids added or removed here are visible to whoever
     * passed the list in.
     */
    private List<Integer> selectedIds;

    public NearSelectServerAdapter(List<YardNearTagInfoList> typeList, List<Integer> selectedIds) {
        this.items = typeList;
        this.selectedIds = selectedIds;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return createItemViewHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        bindItemViewHolder((TypeViewHolder)viewHolder,i);
    }

    @NonNull
    public TypeViewHolder createItemViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_select_community_type, viewGroup ,false);
        TypeViewHolder viewHolder = new TypeViewHolder(itemView);
        return viewHolder;
    }

    public void bindItemViewHolder(@NonNull TypeViewHolder viewHolder, int i) {
        YardNearTagInfoList item = items.get(i);
        // The drawn state comes from the item's flag, not from selectedIds, so the two must agree
        // when the adapter is built.
        if (item.isSelected) {
            viewHolder.itemView.setSelected(true);
        } else {
            viewHolder.itemView.setSelected(false);
        }
        viewHolder.itemView.setOnClickListener(v -> {
            if (item.isSelected) {
                // Integer.valueOf forces List.remove(Object); passing the plain int would call
                // remove(int index) and drop the element at that position instead.
                selectedIds.remove(Integer.valueOf(item.getId()));
                viewHolder.itemView.setSelected(false);
                item.isSelected = false;
            } else {
                selectedIds.add(item.getId());
                viewHolder.itemView.setSelected(true);
                item.isSelected = true;
            }
        });
        // TextUtils.isEmpty covers both null and empty names, so setText only runs when there is
        // text to show.
        if (!TextUtils.isEmpty(item.getName())) {
            viewHolder.nameView.setText(item.getName());
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }

    static class TypeViewHolder extends RecyclerView.ViewHolder {

        private final TextView nameView;

        private TypeViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_type_name);
        }
    }
}
