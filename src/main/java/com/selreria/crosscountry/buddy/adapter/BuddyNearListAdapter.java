/*
 * Lists nearby users with an add button per row, fed by setItems, which redraws the whole list.
 * Binding fills the avatar, nickname, distance with km, and the mutual follow and friend counts.
 * Tapping the row opens MyCreateActivity for that user, and tapping add starts BuddyAskActivity,
 * but only for a logged-in user.
 */
package com.selreria.crosscountry.buddy.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.bean.BuddyNearListRes;
import com.selreria.crosscountry.buddy.ui.activity.BuddyAskActivity;
import com.selreria.crosscountry.user.ui.activity.MyCreateActivity;
import com.netease.nim.demo.MyApplication;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

import java.util.List;

public class BuddyNearListAdapter extends RecyclerView.Adapter<BuddyNearListAdapter.ViewHolder> {

    public List<BuddyNearListRes> items;

    /**
     * Cast to Activity for the row click, so pass an Activity; any other Context throws there.
     */
    public Context context;

    public BuddyNearListAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<BuddyNearListRes> data) {
        items = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_near_buddy_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        BuddyNearListRes res = items.get(position);
        viewHolder.hiv_head.loadAvatar(res.getImgUrl());
        viewHolder.tv_name.setText(res.getNickName());
        // A distance of 2 shows as 2km.
        viewHolder.tv_distance.setText(res.getDistance() + "km");
        // There is no separator between label and number, so 5 shows as 共同关注5.
        viewHolder.tv_fansCount.setText("共同关注" + res.getFansCount());
        viewHolder.tv_friendCount.setText("共同好友" + res.getFriendCount());
        viewHolder.itemView.setOnClickListener(v -> {
            MyCreateActivity.start((Activity) context, 0, res.getUserID());
        });
        viewHolder.tv_add.setOnClickListener(v -> {
            // Without a login the tap does nothing and gives no prompt or feedback.
            if (!MyApplication.getInstance().isLogin()) return;
            // Passes the extended user name, not the user id that the row click uses.
            BuddyAskActivity.start(context, res.getUserNameExtend(), 1);
        });
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.hiv_head)
        public HeadImageView hiv_head;
        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.tv_friendCount)
        public TextView tv_friendCount;
        @BindView(R.id.tv_fansCount)
        public TextView tv_fansCount;
        @BindView(R.id.tv_distance)
        public TextView tv_distance;
        @BindView(R.id.tv_add)
        public TextView tv_add;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
