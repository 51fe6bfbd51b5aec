/*
 * Lists top-level LevelItem entries for a multi-level popup and marks the row whose id equals
 * selectedId as selected. RecyclerView's create and bind callbacks hand off to
 * createItemViewHolder and bindItemViewHolder. Each bound row gets a LeftItemClickListener built
 * from this adapter and the row position. The listener given to setItemClickListener is kept in a
 * package-visible field next to items and selectedId.
 */
package com.selreria.crosscountry.wiget.multilevel.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selreria.crosscountry.listener.ItemClickListener;
import com.selreria.crosscountry.wiget.multilevel.bean.LevelItem;
import com.yueyexia.app.R;

import java.util.List;

public class PopLeftAdapter extends RecyclerView.Adapter{

    List<LevelItem> items;
    /**
     * Id of the selected item, compared against LevelItem.getId during binding; rows only redraw
     * with a new value once they are rebound.
     */
    int selectedId;
    ItemClickListener itemClickListener;

    public PopLeftAdapter(List<LevelItem> items, int selectedId) {
        this.items = items;
        this.selectedId = selectedId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createItemViewHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindItemViewHolder((LeftViewHolder) viewHolder, i);
    }

    public LeftViewHolder createItemViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.muitlevel_pop_left_item, viewGroup ,false);
        return new LeftViewHolder(itemView);
    }

    /**
     * Selection is decided by id, not position. Both branches set the selected state so a recycled
     * view never keeps the previous row's state. A new click listener replaces the old one on
     * every bind.
     */
    public void bindItemViewHolder(LeftViewHolder viewHolder, int i) {
        viewHolder.nameView.setText(items.get(i).getName());
        viewHolder.itemView.setOnClickListener(new LeftItemClickListener(this,i));
        if (selectedId == items.get(i).getId()) {
            viewHolder.itemView.setSelected(true);
        } else {
            viewHolder.itemView.setSelected(false);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class LeftViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;

        private LeftViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.id_tv_name);
        }
    }

    public void setItemClickListener(ItemClickListener onLeftItemClickListener) {
        itemClickListener = onLeftItemClickListener;
    }
}
