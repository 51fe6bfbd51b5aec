/*
 * Lists YardListInfo results by place name and forwards taps to OnYardSelectListener. setItems
 * swaps the list and redraws it. Each bound row clears its compound drawables and is marked
 * selected when selectedItems contains the item, which relies on the items' equals method. The
 * adapter changes no selection on a tap; what a tap means is left to the listener.
 */
package com.selreria.crosscountry.yard.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selreria.crosscountry.bean.YardListInfo;
import com.yueyexia.app.R;

import java.util.ArrayList;
import java.util.List;

public class YardSearchAdapter extends RecyclerView.Adapter {

    private List<YardListInfo> items;
    /**
     * Starts empty; rows are marked selected only for items this list contains.
     */
    private ArrayList<YardListInfo> selectedItems = new ArrayList<>();
    private LayoutInflater inflater;
    private OnYardSelectListener listener;

    public YardSearchAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }


    public void setItems(List<YardListInfo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public List<YardListInfo> getItems() {
        return this.items;
    }

    public void setListener(OnYardSelectListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return createItemViewHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        bindItemViewHolder((SearchViewHolder)viewHolder,i);
    }

    @NonNull
    public SearchViewHolder createItemViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = inflater.inflate(R.layout.select_yard_item, viewGroup, false);
        SearchViewHolder viewHolder = new SearchViewHolder(itemView);
        return viewHolder;
    }

    public void bindItemViewHolder(@NonNull SearchViewHolder viewHolder, int i) {
        YardListInfo item = items.get(i);
        viewHolder.nameView.setText(item.getPlaceName());
        // Clears any drawables on the name view at every bind, so rows show no compound icons.
        viewHolder.nameView.setCompoundDrawablesRelative(null, null, null, null);
        viewHolder.nameView.setSelected(selectedItems.contains(item));

        // The listener is called without a null check, so setListener has to be called before rows
        // can be tapped.
        viewHolder.itemView.setOnClickListener(v -> listener.onYardSelected(item));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }

    class SearchViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;

        public SearchViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.yard_name);
        }
    }

    /**
     * Receives the tapped item itself rather than its position.
     */
    public interface OnYardSelectListener{
        void onYardSelected(YardListInfo res);
    }
}
