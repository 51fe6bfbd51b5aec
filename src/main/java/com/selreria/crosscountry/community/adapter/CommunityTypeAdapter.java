/*
 * Multi-select list of yard tags with no cap: each tap toggles the tag's id in the selectedIds
 * list given to the constructor, which is changed in place so the caller reads the result from it.
 * A row's selected state is flipped directly without notifying the adapter, since only that row
 * changes.
 */
package com.selreria.crosscountry.community.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selreria.crosscountry.bean.YardTagInfoList;
import com.yueyexia.app.R;

import java.util.List;

/**
 * 车场选择
 */
public class CommunityTypeAdapter extends RecyclerView.Adapter {
    private List<YardTagInfoList> tagList;
    private List<Integer> selectedIds;

    /**
     * Both lists are kept by reference; there is no setter for tagList, so the caller must notify
     * the adapter after changing it.
     */
    public CommunityTypeAdapter(List<YardTagInfoList> tagList, List<Integer> selectedIds) {
        this.tagList = tagList;
        this.selectedIds = selectedIds;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItemHolder((TypeViewHolder) holder, position);
    }

    @NonNull
    public TypeViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_community_type, parent, false);
        return new TypeViewHolder(view);
    }

    public void bindItemHolder(@NonNull TypeViewHolder holder, int position) {
        YardTagInfoList info = tagList.get(position);
        if (selectedIds.contains(info.getId())) {
            holder.itemView.setSelected(true);
        } else {
            holder.itemView.setSelected(false);
        }
        // Rebuilt on every bind so a recycled holder's listener acts on its current tag.
        holder.itemView.setOnClickListener(view -> {
            if (selectedIds.contains(info.getId())) {
                // Integer.valueOf makes this call remove(Object); remove(int) would treat the id
                // as an index.
                selectedIds.remove(Integer.valueOf(info.getId()));
                holder.itemView.setSelected(false);
            } else {
                selectedIds.add(info.getId());
                holder.itemView.setSelected(true);
            }
        });
        // An empty name leaves the text from the holder's previous row in place.
        if (!TextUtils.isEmpty(info.getTypeName())) {
            holder.nameText.setText(info.getTypeName());
        }
    }


    @Override
    public int getItemCount() {
        return tagList == null ? 0 : tagList.size();
    }


    static class TypeViewHolder extends RecyclerView.ViewHolder {
        private final TextView nameText;

        private TypeViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_type_name);
        }
    }
}
