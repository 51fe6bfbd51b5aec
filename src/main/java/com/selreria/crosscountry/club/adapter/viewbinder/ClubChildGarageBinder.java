/*
 * Shows one YardTagInfoList per row, with its type name and a selection marker; ClubGarageBinder
 * uses it for its nested lists. The selectedIds list is shared with the caller. This class only
 * reads it to work out each row's selected state, while the PositionListener given to it decides
 * what a click does. onBindViewHolder fills the row, then sends any click on the whole row to the
 * listener with the row's position.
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

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class ClubChildGarageBinder extends ItemViewBinder<YardTagInfoList, ClubChildGarageBinder.ViewHolder> {

    public Activity activity;
    public PositionListener listener;
    /**
     * The constructor stores the reference it was given, so additions and removals by the caller
     * show up the next time a row is bound.
     */
    public List<Integer> selectedIds;

    public ClubChildGarageBinder(Activity activity, List<Integer> selectedIds, PositionListener listener) {
        this.activity = activity;
        this.listener = listener;
        this.selectedIds = selectedIds;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull YardTagInfoList item) {
        holder.setItem(item);
        // Read once at bind time; the click handler passes this captured value, so it reflects the
        // position as of the row's last bind.
        int position = holder.getAdapterPosition();
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPositionSelected(position);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_club_select_child_garage, parent, false);
        return new ViewHolder(activity, root);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public Context context;

        @BindView(R.id.tv_type_name)
        public TextView tvTypeName;

        @BindView(R.id.iv_select)
        public ImageView ivSelect;

        public YardTagInfoList item;

        public ViewHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;

            ButterKnife.bind(this, itemView);
        }

        private void setItem(YardTagInfoList item) {
            this.item = item;
            initView();
        }

        private void initView(){
            // Text is set only for a non-empty name; TextUtils.isEmpty also treats null as empty.
            if(!TextUtils.isEmpty(item.getTypeName()))
                tvTypeName.setText(item.getTypeName());

            // Selection is worked out again from selectedIds on every bind and written back into
            // the item, so the list decides the state, not the item's previous flag. For example,
            // if selectedIds holds this item's id, the row shows as selected even when isSelected
            // was false before.
            if(selectedIds.contains(item.getId())){
                item.isSelected = true;
            }else {
                item.isSelected = false;
            }

            // setSelected puts ivSelect into its selected state, which a state-list drawable can
            // draw differently.
            ivSelect.setSelected(item.isSelected);
        }
    }
}
