/*
 * Shows a single-level LevelItem list in a popup, where the row whose id equals selectedId is
 * drawn selected with its check icon visible. The framework callbacks hand off to
 * createItemViewHolder and bindItemViewHolder. Each row's click is wired to a
 * SingleItemClickListener that receives this adapter, the item and its position. The
 * ItemClickListener from setItemClickListener is kept in a package-visible field alongside
 * selectedId.
 */
package com.selreria.crosscountry.wiget.multilevel.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selreria.crosscountry.listener.ItemClickListener;
import com.selreria.crosscountry.wiget.multilevel.bean.LevelItem;
import com.yueyexia.app.R;

import java.util.List;

public class PopOnlyOneAdapter extends RecyclerView.Adapter {

    private List<LevelItem> items;
    /**
     * Compared with item ids, not positions; an id that matches no item leaves every row
     * unselected.
     */
    int selectedId;
    ItemClickListener itemClickListener;

    public PopOnlyOneAdapter(List<LevelItem> items, int selectedId) {
        this.items = items;
        this.selectedId = selectedId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createItemViewHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindItemViewHolder((SingleViewHolder)viewHolder,i);
    }

    public SingleViewHolder createItemViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.muitlevel_pop_single_item, viewGroup ,false);
        return new SingleViewHolder(itemView);
    }

    /**
     * The icon uses INVISIBLE rather than GONE, so unselected rows keep the icon's space and names
     * stay lined up with the selected row. Both branches reset selected state and icon visibility
     * because holders are reused across positions.
     */
    public void bindItemViewHolder(SingleViewHolder viewHolder, int i) {
        LevelItem item = items.get(i);
        viewHolder.nameView.setText(item.getName());
        viewHolder.itemView.setOnClickListener(new SingleItemClickListener(this,item,i));
        if (item.getId() == selectedId) {
            viewHolder.itemView.setSelected(true);
            viewHolder.iconView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.itemView.setSelected(false);
            viewHolder.iconView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class SingleViewHolder extends RecyclerView.ViewHolder {

        ImageView iconView;
        TextView nameView;

        private SingleViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.id_tv_name);
            iconView = itemView.findViewById(R.id.id_iv_icon);
        }
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
