/*
 * Shows each YardTagInfoList as a group row that can be expanded: a cover image, a type name, an
 * arrow, and a nested RecyclerView of the group's children drawn by ClubChildGarageBinder. Tapping
 * a group row flips the arrow, shows or hides the nested list, and stores that expanded state in
 * the item's isSelected so a later bind restores it. Tapping a child adds its id to, or removes it
 * from, the shared selectedIds list (capped at maxCount), redraws that child and reports its
 * position to listener. Every bind builds a new nested adapter and child binder.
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

import chat.media.ImageLoader2;

import app.recycler.gesture.PositionListener;
import app.util.AppUtils;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

public class ClubGarageBinder extends ItemViewBinder<YardTagInfoList, ClubGarageBinder.ViewHolder> {

    public Activity activity;
    public PositionListener listener;
    public List<Integer> selectedIds;
    /**
     * The constructor always overwrites this initializer, so the cap is whatever the caller passes
     * as maxTypeCount.
     */
    public int maxCount = Integer.MAX_VALUE;

    public ClubGarageBinder(Activity activity, List<Integer> selectedIds,int maxTypeCount,PositionListener listener) {
        this.activity = activity;
        this.listener = listener;
        this.selectedIds = selectedIds;
        this.maxCount=maxTypeCount;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull YardTagInfoList item) {
        holder.setItem(item);
        int position = holder.getAdapterPosition();
        // The arrow state is flipped first, and both the list's visibility and the item flag are
        // read from it, so all three stay in agreement.
        holder.itemView.setOnClickListener(v -> {
            holder.ivArrow.setSelected(!holder.ivArrow.isSelected());
            holder.rvList.setVisibility(holder.ivArrow.isSelected() ? View.VISIBLE : View.GONE);
            // For group rows isSelected means expanded; initView reads it on the next bind to
            // restore the arrow and the list.
            item.isSelected = holder.ivArrow.isSelected();
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_club_select_garage, parent, false);
        return new ViewHolder(activity, root);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public Activity activity;

        @BindView(R.id.iv_car_cover)
        public ImageView ivCarCover;

        @BindView(R.id.tv_type_name)
        public TextView tvTypeName;

        @BindView(R.id.iv_arrow)
        public ImageView ivArrow;

        @BindView(R.id.rlv_car_list)
        public RecyclerView rvList;

        public YardTagInfoList item;

        public ViewHolder(Activity activity, View itemView) {
            super(itemView);
            this.activity = activity;

            ButterKnife.bind(this, itemView);
        }

        private void setItem(YardTagInfoList item) {
            this.item = item;
            initView();
        }

        /**
         * Both fields are replaced on every bind, and the child click handler reads adapter and
         * item through the holder when it runs, so it always acts on the group currently bound
         * here.
         */
        public MultiTypeAdapter adapter;
        public ClubChildGarageBinder childBinder;
        private void initView(){
            adapter = new MultiTypeAdapter();
            // position is a child's index within item.getData(). Example with maxCount 2 and
            // selectedIds [3, 7]: clicking the child with id 3 removes it and leaves [7]. Clicking
            // a child with id 9 instead is refused with a toast, because the size 2 is not below
            // 2.
            childBinder = new ClubChildGarageBinder(activity, selectedIds, position -> {
                if(selectedIds.contains(item.getData().get(position).getId())) {
                    // Boxing with Integer.valueOf makes remove drop the element equal to the id
                    // instead of the element at that index.
                    selectedIds.remove(Integer.valueOf(item.getData().get(position).getId()));
                    item.getData().get(position).isSelected = false;
                    // Only the clicked child is rebound, which runs ClubChildGarageBinder.initView
                    // again and updates its marker from selectedIds.
                    adapter.notifyItemChanged(position);
                    // listener receives the child's position inside its own group, not the group
                    // row's position.
                    if(listener != null)
                        listener.onPositionSelected(position);
                }else {
                    // selectedIds is shared by every group row, so the cap counts selections
                    // across all groups together.
                    if(selectedIds.size()<maxCount) {
                        selectedIds.add(item.getData().get(position).getId());
                        item.getData().get(position).isSelected = true;
                        adapter.notifyItemChanged(position);
                        if (listener != null)
                            listener.onPositionSelected(position);
                    }else {
                        // The toast text includes the current maxCount.
                        AppUtils.showToast((CharSequence) ("只能选择"+maxCount+"个车型"));
                    }
                }
            });
            // Children have the same type as groups, so YardTagInfoList items in the nested list
            // are registered to the child binder.
            adapter.register(YardTagInfoList.class, childBinder);
            rvList.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
            rvList.setAdapter(adapter);
            adapter.setItems(item.getData());

            // Restores the expanded or collapsed state saved by the row click, so a reused holder
            // does not keep the previous group's state.
            ivArrow.setSelected(item.isSelected);
            rvList.setVisibility(item.isSelected ? View.VISIBLE : View.GONE);

            if(!TextUtils.isEmpty(item.getTypeName()))
                tvTypeName.setText(item.getTypeName());
            // itemView is passed to the image loader here, where ClubBlackListViewBinder passes a
            // Context.
            ImageLoader2.loadImage(itemView, item.getImgUrl(), ivCarCover);
        }
    }
}
