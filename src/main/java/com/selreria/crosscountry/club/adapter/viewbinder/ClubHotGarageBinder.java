/*
 * Renders an expandable group of vehicle types. Each group row shows a name and an arrow, and
 * holds a nested vertical list built with ClubHotChildGarageBinder over the group's data. Every
 * group and child row shares one selectedIds list. A child click toggles that child's id in the
 * list, capped at maxSelect, updates the child's flag, refreshes only that child row, and then
 * reports the child's position to the outer listener. Tapping a group row flips the arrow, shows
 * or hides the nested list, and stores the expanded state in the group item's isSelected.
 */
package com.selreria.crosscountry.club.adapter.viewbinder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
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
import me.drakeet.multitype.MultiTypeAdapter;

public class ClubHotGarageBinder extends ItemViewBinder<YardTagInfoList, ClubHotGarageBinder.ViewHolder> {

    public List<Integer> selectedIds;
    public PositionListener listener;
    public Activity activity;
    /**
     * Upper bound on selectedIds.size() when adding; the only constructor replaces this default.
     */
    public int maxSelect = Integer.MAX_VALUE;

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_type_name)
        public TextView tvTypeName;

        @BindView(R.id.iv_arrow)
        public ImageView ivArrow;

        @BindView(R.id.rlv_car_list)
        public RecyclerView rvList;

        public Activity activity;
        public YardTagInfoList item;
        public MultiTypeAdapter adapter;
        public ClubHotChildGarageBinder childBinder;

        public ViewHolder(Activity activity, View itemView) {
            super(itemView);
            this.activity = activity;
            ButterKnife.bind(this,itemView);
        }

        private void initView(){

            // A new adapter and child binder are built on every bind, so the nested list never
            // keeps the previous group's adapter or items.
            adapter = new MultiTypeAdapter();
            childBinder = new ClubHotChildGarageBinder(activity, selectedIds, new PositionListener() {
                @Override
                public void onPositionSelected(int position) {
                    // position is the child's index in item.getData(), the same list handed to the
                    // nested adapter below.
                    if (selectedIds.contains(item.getData().get(position).getId())) {
                        //移除
                        selectedIds
                                .remove(Integer.valueOf(item.getData().get(position).getId()));
                        item.getData().get(position).isSelected = false;
                        adapter.notifyItemChanged(position);

                        if (listener != null) {
                            // The outer listener gets the child's index within this group, not the
                            // group's own position.
                            listener.onPositionSelected(position);
                        }

                    } else {
                        // Only additions are capped; removals always go through. With maxSelect 3
                        // and three ids held, a fourth click shows the toast and changes nothing.
                        if (selectedIds.size() < maxSelect) {

                            //添加
                            selectedIds
                                    .add(item.getData().get(position).getId());
                            item.getData().get(position).isSelected = true;
                            adapter.notifyItemChanged(position);

                            if (listener != null) {
                                listener.onPositionSelected(position);
                            }
                        } else {
                            AppUtils.showToast("只能选择" + maxSelect + "个车型");
                        }
                    }
                }
            });

            // The child type must be registered before the list is shown, or the adapter cannot
            // find a binder for YardTagInfoList items.
            adapter.register(YardTagInfoList.class,childBinder);
            rvList.setLayoutManager(new LinearLayoutManager(activity,RecyclerView.VERTICAL,false));
            rvList.setAdapter(adapter);

            //车型名称
            if(!TextUtils.isEmpty(item.getTypeName())){
                tvTypeName.setText(item.getTypeName());
            }
            adapter.setItems(item.getData());

            ivArrow.setSelected(item.isSelected);
            // Expanded state is read from item.isSelected, so a recycled holder reopens or closes
            // the group to match its item.
            rvList.setVisibility(item.isSelected ? View.VISIBLE : View.GONE);
        }

        private void bind(final YardTagInfoList item){
            this.item=item;
            initView();
        }
    }

    public ClubHotGarageBinder(Activity activity, List<Integer> selectedIds, int maxSelect, PositionListener listener){
        this.activity = activity;
        this.listener = listener;
        this.selectedIds = selectedIds;
        this.maxSelect = maxSelect;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        View v = inflater.inflate(R.layout.item_club_select_hot_garage
                ,viewGroup,false);
        return new ViewHolder(activity,v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final YardTagInfoList item) {
        holder.bind(item);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow's selected state is the single toggle; list visibility and the item
                // flag both follow it.
                holder.ivArrow.setSelected(!holder.ivArrow.isSelected());
                holder.rvList.setVisibility(holder.ivArrow.isSelected() ? View.VISIBLE : View.GONE);
                // Writing the state back lets initView restore it when this row is bound again.
                item.isSelected = holder.ivArrow.isSelected();
            }
        });
    }


}
