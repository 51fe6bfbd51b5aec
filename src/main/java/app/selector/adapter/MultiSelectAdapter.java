/*
 * Shows tag names in a list and toggles each tag's id in selectedIds when its row is tapped. The
 * id list is the caller's and is changed in place, so the caller sees the current selection
 * without any callback. There is no limit on the number of selections and no header row.
 */
package app.selector.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.selreria.crosscountry.bean.YardTagInfoList;
import com.yueyexia.app.R;

import java.util.List;

public class MultiSelectAdapter extends RecyclerView.Adapter<MultiSelectAdapter.CommunityViewHolder> {
    public List<YardTagInfoList> items;
    public List<Integer> selectedIds;

    // ViewHolder for each item
    static class CommunityViewHolder extends RecyclerView.ViewHolder {
        public final TextView typeNameView;

        /**
         * The tag argument is ignored, and onCreateViewHolder passes null.
         */
        public CommunityViewHolder(View itemView, CarTypeHolderTag carTypeHolderTag) {
            this(itemView);
        }

        public static TextView getTypeName(CommunityViewHolder holder) {
            return holder.typeNameView;
        }

        public CommunityViewHolder(View itemView) {
            super(itemView);
            typeNameView = itemView.findViewById(R.id.tv_type_name);
        }
    }

    public MultiSelectAdapter(List<YardTagInfoList> items, List<Integer> selectedIds) {
        this.items = items;
        this.selectedIds = selectedIds;
    }

    @NonNull
    @Override
    public CommunityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_select_community_type, parent, false);
        return new CommunityViewHolder(view, null);
    }

    @Override
    public void onBindViewHolder(@NonNull CommunityViewHolder holder, int position) {
        // This throws if items is null while the count is above zero, but getItemCount returns
        // zero for a null list.
        YardTagInfoList item = items.get(position);
        if (selectedIds.contains(item.getId())) {
            holder.itemView.setSelected(true);
        } else {
            holder.itemView.setSelected(false);
        }
        holder.itemView.setOnClickListener(v -> {
            // The binding captures item, so the toggle works on this row's tag even after
            // rebinding.
            if (selectedIds.contains(item.getId())) {
                // Boxing with Integer.valueOf calls List.remove(Object), which removes the id
                // itself. For example, id 3 removes the value 3, not the element at index 3.
                selectedIds.remove(Integer.valueOf(item.getId()));
                // Only this row's state changes, so the view is updated directly and no notify
                // call is needed.
                holder.itemView.setSelected(false);
            } else {
                selectedIds.add(item.getId());
                holder.itemView.setSelected(true);
            }
        });

        if (!TextUtils.isEmpty(item.getTypeName())) {
            CommunityViewHolder.getTypeName(holder).setText(item.getTypeName());
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return items == null ? 0 : items.size();
    }

}
