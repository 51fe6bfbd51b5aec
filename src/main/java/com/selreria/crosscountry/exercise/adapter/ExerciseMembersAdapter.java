/*
 * Shows a list of member avatars, with optional nicknames, from a list passed in through setData,
 * and opens a member's page when an item is tapped. Rows are inflated from item_user_head. Its
 * delete icon is always hidden here, and its avatar is resized in the holder constructor.
 */
package com.selreria.crosscountry.exercise.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.bean.MemberManagerRes;
import com.selreria.crosscountry.user.ui.activity.MyCreateActivity;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

import app.comment.CommonUtils;
import app.comment.TextFormatUtil;

import java.util.List;

/**
 * 活动相关人员头像列表(集合)
 */

public class ExerciseMembersAdapter extends RecyclerView.Adapter<ExerciseMembersAdapter.ViewHolder> {
    public LayoutInflater inflater;
    public List<MemberManagerRes> members;
    public Activity activity;
    /**
     * Fixed at construction. True shows the formatted nickname under each avatar; false hides the
     * name view.
     */
    public boolean showName = true;

    public ExerciseMembersAdapter(Activity activity, boolean showName) {
        this.showName = showName;
        this.activity = activity;
        // Created once from the activity and reused for every row.
        inflater = LayoutInflater.from(activity);

    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_user_head, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // members is non-null here because getItemCount reports 0 while it is null, so no row is
        // bound.
        MemberManagerRes u = members.get(position);
        // Hidden on every bind, since the shared layout has a delete icon this list never uses.
        holder.ivContactDelete.setVisibility(View.GONE);
        holder.hvContactHead.loadAvatar(u.getImgUrl());
        if (showName) {
            holder.tvContactName.setText(TextFormatUtil.formatName(u.getNickName()));
            holder.tvContactName.setVisibility(View.VISIBLE);
        } else {
            holder.tvContactName.setVisibility(View.GONE);
        }

        //跳转详情
        holder.itemView.setOnClickListener((View v) -> MyCreateActivity.start(activity, 0, u.getUserID()));
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setData is called.
        return members == null ? 0 : members.size();
    }

    public void setData(List<MemberManagerRes> members) {
        // Stored as given; later changes to that list show only after another notify call.
        this.members = members;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.hv_contact_head)
        public HeadImageView hvContactHead;
        @BindView(R.id.tv_contact_name)
        public TextView tvContactName;
        @BindView(R.id.iv_contact_delete)
        public ImageView ivContactDelete;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The cast requires the avatar's parent to be a RelativeLayout. The 34 size and 8
            // margin pass through dipToPxWithApp and override the layout's own values for every
            // row.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) hvContactHead.getLayoutParams();
            layoutParams.rightMargin = CommonUtils.dipToPxWithApp(8f);
            layoutParams.width = CommonUtils.dipToPxWithApp(34f);
            layoutParams.height = CommonUtils.dipToPxWithApp(34f);
            hvContactHead.setLayoutParams(layoutParams);
        }
    }
}
