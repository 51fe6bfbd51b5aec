/*
 * Multi-select RecyclerView adapter for tags. Each row shows a tag name and its selected state,
 * and a tap toggles both the tag's isSelected flag and the tag id in the selectedIds list. Both
 * the tags and the id list come from the caller, who reads the selection from them directly.
 */
package app.yard.comment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selreria.crosscountry.bean.YardNearTagInfoList;
import com.yueyexia.app.R;

import java.util.List;

public class TagSelectAdapter extends RecyclerView.Adapter<TagSelectAdapter.TagViewHolder> {

    public List<YardNearTagInfoList> tags;
    public List<Integer> selectedIds;

    public TagSelectAdapter(List<YardNearTagInfoList> tags, List<Integer> selectedIds) {
        this.tags = tags;
        this.selectedIds = selectedIds;
    }

    static class TagViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;

        public TagViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_type_name);
        }

        public static TextView getNameView(TagViewHolder holder) {
            return holder.nameView;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull TagViewHolder holder, int position) {
        YardNearTagInfoList tag = tags.get(position);
        if (tag.isSelected) {
            holder.itemView.setSelected(true);
        } else {
            holder.itemView.setSelected(false);
        }

        // The listener is set again on each bind so it captures the tag now at this position. The
        // row's state is changed in place, without notifying the adapter.
        holder.itemView.setOnClickListener(v -> {
            if (tag.isSelected) {
                // The cast to Integer picks List.remove(Object), so the id is removed by value and
                // not taken as an index.
                selectedIds.remove((Integer) tag.getId());
                holder.itemView.setSelected(false);
                tag.isSelected = false;
            } else {
                selectedIds.add(tag.getId());
                holder.itemView.setSelected(true);
                tag.isSelected = true;
            }
        });

        // An empty or null name skips setText, leaving whatever text the view already holds.
        if (!TextUtils.isEmpty(tag.getName())) {
            TagViewHolder.getNameView(holder).setText(tag.getName());
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty.
        return tags == null ? 0 : tags.size();
    }

    @NonNull
    @Override
    public TagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.item_select_community_type, parent, false);
        return new TagViewHolder(itemView);
    }

}
