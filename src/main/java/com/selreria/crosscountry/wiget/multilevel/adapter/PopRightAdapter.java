/*
 * Shows the children of one parent LevelItem in the right pane of a two-level popup. The adapter
 * holds the full parents list and the index of the parent being shown. The children list is
 * derived from that parent and is swapped by selectParent, which also redraws the list. A row is
 * marked only when selectedPair holds both the current parent's id and the child's id. Clicks go
 * to a RightItemClickListener built from this adapter, the item and its position.
 */
package com.selreria.crosscountry.wiget.multilevel.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selreria.crosscountry.wiget.multilevel.bean.LevelItem;
import com.selreria.crosscountry.wiget.multilevel.listener.PopSelectListener;
import com.yueyexia.app.R;

import java.util.List;

public class PopRightAdapter extends RecyclerView.Adapter {

    List<LevelItem> parents;
    private List<LevelItem> children;
    int parentIndex;
    /**
     * Read at index 0 as the selected parent id and index 1 as the selected child id, so it needs
     * at least two elements. It is held by reference, so changes made to it elsewhere show up on
     * the next bind.
     */
    int[] selectedPair;
    PopSelectListener itemClickListener;

    /**
     * parentIndex must be a valid index into parents, because the children list is read from that
     * parent right away.
     */
    public PopRightAdapter(List<LevelItem> parents, int parentIndex, int[] selectedPair) {
        this.parents = parents;
        this.children = parents.get(parentIndex).getChildren();
        this.parentIndex = parentIndex;
        this.selectedPair= selectedPair;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createItemViewHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindItemViewHolder((RightViewHolder)viewHolder,i);
    }

    public RightViewHolder createItemViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.muitlevel_pop_right_item, viewGroup ,false);
        return new RightViewHolder(itemView);
    }

    public void bindItemViewHolder(RightViewHolder viewHolder, int i) {

        LevelItem item = children.get(i);
        viewHolder.nameView.setText(item.getName());
        viewHolder.itemView.setOnClickListener(new RightItemClickListener(this,item,i));
        // Example: selectedPair {3, 7} marks child 7 only while the parent at parentIndex has id
        // 3. A child with id 7 under any other parent stays unmarked.
        if (selectedPair[0] == parents.get(parentIndex).getId() && selectedPair[1] == children.get(i).getId()) {
            viewHolder.itemView.setSelected(true);
            viewHolder.iconView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.itemView.setSelected(false);
            viewHolder.iconView.setVisibility(View.INVISIBLE);
        }
    }

    public void setItemClickListener(PopSelectListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Updates index and children together so getItemCount and bindItemViewHolder read the same
     * parent, then notifyDataSetChanged rebinds every row from the new list.
     */
    public void selectParent(int pi) {
        this.parentIndex = pi;
        this.children = parents.get(pi).getChildren();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return children.size();
    }

    class RightViewHolder extends RecyclerView.ViewHolder {

        ImageView iconView;
        TextView nameView;

        private RightViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.id_iv_icon);
            nameView = itemView.findViewById(R.id.id_tv_name);
        }
    }
}
