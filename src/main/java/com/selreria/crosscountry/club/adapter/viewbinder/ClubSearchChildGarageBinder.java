/*
 * Renders each YardTagInfoList as a selectable row and lets the user toggle it against a shared
 * list of selected ids, capped at maxCount. onBindViewHolder fills the row through setItem, which
 * derives isSelected from selectedIds. It then installs a click handler that adds or removes the
 * item's id, updates isSelected and reports the row position to the listener. selectedIds is held
 * by reference, so the caller and every row read and change the same list.
 */
package com.selreria.crosscountry.club.adapter.viewbinder;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.bean.YardTagInfoList;
import com.yueyexia.app.R;

import app.recycler.gesture.PositionListener;
import app.util.AppUtils;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 标签列表
 */
public class ClubSearchChildGarageBinder extends ItemViewBinder<YardTagInfoList, ClubSearchChildGarageBinder.ViewHolder> {
    public Activity activity;
    /**
     * Shared with the caller and with every row; ids are added and removed here in place.
     */
    public List<Integer> selectedIds;
    public int maxCount = Integer.MAX_VALUE;
    public PositionListener listener;

    public ClubSearchChildGarageBinder(Activity activity, List<Integer> selectedIds, int maxCount, PositionListener listener) {
        this.activity = activity;
        this.listener = listener;
        this.selectedIds = selectedIds;
        this.maxCount = maxCount;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_club_select_hot_child_garage, parent, false);
        return new ViewHolder(activity, view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull YardTagInfoList item) {
        holder.setItem(item);
        // The position is read at bind time and captured by the click handler below, which passes
        // it to the listener.
        final int position = holder.getAdapterPosition();
        holder.itemView.setOnClickListener(v -> {
            if (selectedIds.contains(item.getId())) {
                // Integer.valueOf makes List.remove(Object) remove the id itself rather than the
                // element at that index.
                selectedIds.remove(Integer.valueOf(item.getId()));
                item.isSelected = false;
                if (listener != null)
                    listener.onPositionSelected(position);
            } else if (selectedIds.size() < maxCount) {
                selectedIds.add(item.getId());
                item.isSelected = true;
                if (listener != null)
                    listener.onPositionSelected(position);
            } else {
                AppUtils.showToast((CharSequence) ("只能选择" + maxCount + "个车型"));
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_type_name)
        public TextView tvTypeName;
        @BindView(R.id.iv_select)
        public ImageView ivSelect;

        public Context context;
        public YardTagInfoList item;

        public ViewHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;
            ButterKnife.bind(this, itemView);
        }

        private void initView() {
            if (!TextUtils.isEmpty(item.getTypeName())) {
                tvTypeName.setText(item.getTypeName());
            }
            // selection state follows the shared list of selected ids
            if (selectedIds.contains(item.getId())) {
                item.isSelected = true;
            } else {
                item.isSelected = false;
            }
            ivSelect.setSelected(item.isSelected);
        }

        private void setItem(YardTagInfoList item) {
            this.item = item;

            initView();
        }
    }
}
