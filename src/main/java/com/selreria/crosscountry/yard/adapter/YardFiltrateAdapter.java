/*
 * Single-choice filter list of YardTagInfoList types. setItems and setSelectedId replace state and
 * redraw every row. The row matching selectedId is drawn selected with white text, and the others
 * with black. Tapping a row makes it the selection, redraws all rows so the old one is cleared,
 * then reports the item to the OnTagSelectListener if one is set. The list is null until setItems
 * is called and counts as zero rows until then.
 */
package com.selreria.crosscountry.yard.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selreria.crosscountry.bean.YardTagInfoList;
import com.yueyexia.app.R;

import java.util.List;

public class YardFiltrateAdapter extends RecyclerView.Adapter{

    private List<YardTagInfoList> items;
    /**
     * Starts at 0, so before setSelectedId or a tap only an item whose id is 0 shows as selected.
     */
    private int selectedId = 0;
    private LayoutInflater inflater;
    private Context context;
    private OnTagSelectListener listener;

    public YardFiltrateAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    /**
     * Keeps the passed list itself, so getItems returns that same instance.
     */
    public void setItems(List<YardTagInfoList> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public List<YardTagInfoList> getItems() {
        return items;
    }

    public int getSelectedId() {
        return selectedId;
    }

    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
        notifyDataSetChanged();
    }

    public void setListener(OnTagSelectListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return this.createItemViewHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        this.bindItemViewHolder((FiltrateViewHolder) viewHolder, i);
    }

    @NonNull
    public FiltrateViewHolder createItemViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = inflater.inflate(R.layout.item_filtrate_layout, null);
        return new FiltrateViewHolder(inflate);
    }

    /**
     * Text colour is set in code in both branches, alongside the selected state, so a recycled
     * view never keeps the previous row's colour.
     */
    public void bindItemViewHolder(@NonNull FiltrateViewHolder viewHolder, int i) {
        YardTagInfoList item = items.get(i);
        viewHolder.nameView.setText(item.getTypeName());
        if (selectedId == item.getId()) {
            viewHolder.nameView.setSelected(true);
            viewHolder.nameView.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            viewHolder.nameView.setSelected(false);
            viewHolder.nameView.setTextColor(context.getResources().getColor(R.color.black));
        }
        // notifyDataSetChanged runs before the listener, so the new selection is already stored
        // when the callback fires and getSelectedId returns the new id inside it.
        viewHolder.itemView.setOnClickListener(v -> {
            selectedId = item.getId();
            notifyDataSetChanged();
            if (listener != null) {
                listener.onTagSelected(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    class FiltrateViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;

        public FiltrateViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.yard_name);
        }
    }

    /**
     * Called after the adapter's own selectedId has changed to the id of res.
     */
    public interface OnTagSelectListener{
        void onTagSelected(YardTagInfoList res);
    }
}
