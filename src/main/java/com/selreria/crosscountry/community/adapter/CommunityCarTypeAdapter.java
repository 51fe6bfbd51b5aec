/*
 * Vehicle-type list grouped under index letters, each row with a cover image and a single
 * highlighted row. The selectedIds passed in only decide each row's selected state on bind and are
 * not changed here. A click sends the position to the ItemClickListener and, if it differs, moves
 * the white highlight there and redraws the list. Position 0 always shows a bundled hot-car icon,
 * "#" rows show bundled icons matched by exact type name, and other rows load their image URL.
 */
package com.selreria.crosscountry.community.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selreria.crosscountry.bean.YardTagInfoList;
import com.selreria.crosscountry.listener.ItemClickListener;
import chat.media.ImageLoader2;
import com.yueyexia.app.R;

import java.util.List;

/**
 * 车场选择
 */
public class CommunityCarTypeAdapter extends RecyclerView.Adapter {
    private List<YardTagInfoList> tagList;
    private List<Integer> selectedIds;
    /**
     * -1 means no row highlighted yet; it holds an adapter position, not a tag id.
     */
    private int selectedPosition = -1;

    public CommunityCarTypeAdapter(List<Integer> selectedIds) {
        this.selectedIds = selectedIds;
    }

    public void setTagList(List<YardTagInfoList> list) {
        tagList = list;
        notifyDataSetChanged();
    }

    private ItemClickListener listener;

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItemHolder((CarTypeViewHolder) holder, position);
    }

    @NonNull
    public CarTypeViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_car_type, parent, false);
        return new CarTypeViewHolder(view);
    }

    public void bindItemHolder(@NonNull CarTypeViewHolder holder, int position) {
        YardTagInfoList childInfo = tagList.get(position);
        if (selectedIds.contains(childInfo.getId())) {
            holder.itemView.setSelected(true);
        } else {
            holder.itemView.setSelected(false);
        }
        // isShowPy marks the first row of a letter group, which shows the letter header above it.
        if (childInfo.isShowPy()) {
            holder.letterView.setVisibility(View.VISIBLE);
            holder.letterView.setText(childInfo.getPyTitle());
        } else {
            holder.letterView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(childInfo.getTypeName())) {
            holder.nameText.setText(childInfo.getTypeName());
        }
        if (position == selectedPosition) {
            holder.itemView.setBackgroundResource(R.color.white);

        } else {
            holder.itemView.setBackgroundColor(Color.TRANSPARENT);
        }
        // Row 0 loads its drawable through Glide into a HotCarIconTarget instead of coverView
        // directly, with the default image as placeholder and on error.
        if (position == 0) {
            Glide.with(holder.itemView)
                    .load(Integer.valueOf(R.drawable.hot_car_icon))
                    .apply(RequestOptions.centerCropTransform().placeholder(R.drawable.nim_default_img).error(R.drawable.nim_default_img))
                    .into(new HotCarIconTarget(this, 30, 30, holder));
        } else {
            // A "#" row whose name matches none of the four below loads nothing, so coverView
            // keeps whatever the recycled holder last showed.
            if (childInfo.getPyTitle().equals("#")) {
                if (childInfo.getTypeName().equals("ATV/UTV")) {
                    ImageLoader2.load(holder.itemView, Integer.valueOf(R.drawable.icon_car_utv), holder.coverView);
                }
                if (childInfo.getTypeName().equals("皮卡")) {
                    ImageLoader2.load(holder.itemView, Integer.valueOf(R.drawable.icon_car_pick), holder.coverView);
                }
                if (childInfo.getTypeName().equals("房车")) {
                    ImageLoader2.load(holder.itemView, Integer.valueOf(R.drawable.icon_car_homes), holder.coverView);
                }
                if (childInfo.getTypeName().equals("其他")) {
                    ImageLoader2.load(holder.itemView, Integer.valueOf(R.drawable.icon_car_reset), holder.coverView);
                }
            } else {
                ImageLoader2.load(holder.itemView, childInfo.getImgUrl(), holder.coverView);
            }
        }
        // Without a listener, clicks neither report nor change the highlight; getAdapterPosition
        // is read at click time so it reflects moves since bind.
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemClick(holder.getAdapterPosition());
                if (selectedPosition != holder.getAdapterPosition()) {
                    selectedPosition = holder.getAdapterPosition();
                    notifyDataSetChanged();
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // Unlike CarChildTypeAdapter there is no extra leading row, so the count equals the list
        // size.
        return tagList == null ? 0 : tagList.size();
    }


    static class CarTypeViewHolder extends RecyclerView.ViewHolder {
        private final TextView nameText;
        private final TextView letterView;
        final ImageView coverView;

        private CarTypeViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_type_name);
            coverView = itemView.findViewById(R.id.iv_car_cover);
            letterView = itemView.findViewById(R.id.tv_index_letter);
        }
    }
}
