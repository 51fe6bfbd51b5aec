/*
 * Shows a list of users as avatar-and-name rows, where tapping a row opens MyCreateActivity for
 * that user's ID. setData replaces the whole list and redraws every row. onCreateViewHolder
 * inflates item_user_head, the holder binds its views through ButterKnife, and onBindViewHolder
 * fills each row from the list. The constructor's context is cast to Activity on click, so it must
 * be an Activity.
 */
package com.selreria.crosscountry.column.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.bean.ColumnItemListRes;
import com.selreria.crosscountry.user.ui.activity.MyCreateActivity;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

import java.util.List;

public class ColumnUsersAdapter extends RecyclerView.Adapter<ColumnUsersAdapter.ColumnUsersHolder> {
    public Context context;
    public List<ColumnItemListRes.UserInfo> users;

    public ColumnUsersAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ColumnUsersHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_user_head, parent, false);
        return new ColumnUsersHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list, which is the state before setData is first called, counts as zero rows, so
        // onBindViewHolder is never asked to read it.
        return users == null ? 0 : users.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ColumnUsersHolder holder, int position) {
        ColumnItemListRes.UserInfo userInfo = users.get(position);
        // The delete icon is hidden and the name shown on every bind, so a recycled row never
        // keeps a different visibility.
        holder.ivContactDelete.setVisibility(View.GONE);
        holder.hvContactHead.loadAvatar(userInfo.userImgUrl);
        holder.tvContactName.setText(userInfo.userName);
        holder.tvContactName.setVisibility(View.VISIBLE);
        // Padding is given in raw pixels, 25 on the left and right, not in dp.
        holder.itemView.setPadding(25, 0, 25, 0);
        // The click handler captures this bind's userInfo, so after a rebind the row opens the
        // newly bound user.
        holder.itemView.setOnClickListener(v -> MyCreateActivity.start((Activity) context, 0, userInfo.userID));
    }

    public void setData(List<ColumnItemListRes.UserInfo> users) {
        // The caller's list is stored by reference. Later changes to it show only after another
        // notify call.
        this.users = users;
        notifyDataSetChanged();
    }

    public class ColumnUsersHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_contact_delete)
        public ImageView ivContactDelete;
        @BindView(R.id.hv_contact_head)
        public HeadImageView hvContactHead;
        @BindView(R.id.tv_contact_name)
        public TextView tvContactName;

        public ColumnUsersHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
