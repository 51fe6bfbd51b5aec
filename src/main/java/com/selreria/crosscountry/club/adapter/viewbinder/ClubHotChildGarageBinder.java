/*
 * Renders one selectable vehicle-type row in a multitype list. Each row shows the type name and a
 * check icon whose selected state mirrors whether the item's id is in a shared list of selected
 * ids. This binder only reads that list. A click just forwards the row's adapter position to the
 * listener, so whoever owns the list must add or remove the id and refresh the row.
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

public class ClubHotChildGarageBinder extends ItemViewBinder<YardTagInfoList, ClubHotChildGarageBinder.ViewHolder> {

    /**
     * Shared by reference with the caller; membership in it decides each row's check state on
     * every bind.
     */
    public List<Integer> selectedIds;
    public PositionListener listener;
    public Activity activity;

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
            ButterKnife.bind(this,itemView);
        }

        private void initView(){
            //车型名称
            if(!TextUtils.isEmpty(item.getTypeName())){
                tvTypeName.setText(item.getTypeName());
            }

            // isSelected is rewritten from selectedIds on every bind, so the list, not the item
            // flag, decides what is shown. For example, if id 7 is in the list, the row for item 7
            // shows a selected icon.
            if (selectedIds.contains(item.getId())) {
                item.isSelected = true;
            } else {
                item.isSelected = false;
            }
            // The icon's selected state drives its look, presumably through a state-list drawable
            // in the layout.
            ivSelect.setSelected(item.isSelected);
        }

        private void bind(final YardTagInfoList item){
            this.item=item;
            initView();
        }
    }

    public ClubHotChildGarageBinder(Activity activity, List<Integer> selectedIds, PositionListener listener){
        this.activity = activity;
        this.listener = listener;
        this.selectedIds = selectedIds;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        View v = inflater.inflate(R.layout.item_club_select_hot_child_garage
                ,viewGroup,false);
        return new ViewHolder(activity,v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final YardTagInfoList item) {
        holder.bind(item);
        // Read once at bind time; the listener receives this captured value on click.
        final int position = holder.getAdapterPosition();
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPositionSelected(position);
            }
        });
    }


}
