/*
 * Displays YardNearTagInfoList entries as tags styled by their isSelected flag. Selected tags get
 * the selected background and white text; others get the outline background and the layout's
 * original text colours. Rows have no click handling here, so a changed flag only shows after the
 * row is rebound. The context passed to the constructor is used both for inflation and for looking
 * up the white colour.
 */
package com.selreria.crosscountry.yard.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selreria.crosscountry.bean.YardNearTagInfoList;
import com.yueyexia.app.R;

import java.util.List;

public class NearTagAdapter extends RecyclerView.Adapter{

    private Context context;
    private List<YardNearTagInfoList> items;

    public NearTagAdapter(Context context, List<YardNearTagInfoList> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return createItemViewHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        bindItemViewHolder((TagViewHolder)viewHolder,i);
    }

    @NonNull
    public TagViewHolder createItemViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_tag_near, viewGroup ,false);
        TagViewHolder viewHolder = new TagViewHolder(itemView);
        return viewHolder;
    }

    public void bindItemViewHolder(@NonNull TagViewHolder viewHolder, int i) {
        YardNearTagInfoList data = items.get(i);
        viewHolder.tagView.setText(data.getName());
        // Both branches set background and text colour, since a holder that last showed a selected
        // tag would otherwise keep its white text.
        if (data.isSelected) {
            viewHolder.tagView.setBackgroundResource(R.drawable.yard_type_tag_selected);
            viewHolder.tagView.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            viewHolder.tagView.setBackgroundResource(R.drawable.yard_type_shape_tag_fw);
            viewHolder.tagView.setTextColor(viewHolder.defaultTextColors);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }

    class TagViewHolder extends RecyclerView.ViewHolder {

        private TextView tagView;
        /**
         * Captured once when the holder is created, before any bind can turn the text white, so
         * unselected rows can be reset to the layout's own colours after recycling.
         */
        private ColorStateList defaultTextColors;

        public TagViewHolder(View itemView) {
            super(itemView);
            tagView = itemView.findViewById(R.id.tv_tag);
            defaultTextColors = tagView.getTextColors();
        }
    }
}
