/*
 * Fills one row of a sign-up member list, using a multitype RecyclerView binder, from a
 * MemberManagerRes. onCreateViewHolder inflates the row, and the holder's constructor binds its
 * views. onBindViewHolder then sets a state badge (label and background colour), the name, the
 * avatar, a head-count and room summary, the category name, and a click handler. The handler opens
 * the member's page through the Activity passed to the constructor.
 */
package com.selreria.crosscountry.club.viewbinder;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.bean.MemberManagerRes;
import com.selreria.crosscountry.user.ui.activity.MyCreateActivity;
import com.netease.nim.demo.MyApplication;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

import me.drakeet.multitype.ItemViewBinder;

public class ExerciseSignUsersViewbinder
        extends ItemViewBinder<MemberManagerRes, ExerciseSignUsersViewbinder.ClubAlbumUserHeadViewHolder> {
    public Activity activity;

    public ExerciseSignUsersViewbinder(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(@NonNull ClubAlbumUserHeadViewHolder holder, @NonNull final MemberManagerRes signRes) {
        // mutate() gives this row its own copy of the badge drawable. Without it, setColor could
        // recolour the same background on other rows that share it.
        GradientDrawable drawable = (GradientDrawable)holder.tvMemberState.getBackground().mutate();
        // The master flag is checked before status, so the creator always shows the creator badge
        // whatever the status is. Otherwise status 0 and 1 get their own labels, and any other
        // value falls to the last branch.
        if (signRes.getIsMaster() == 1) {
            holder.tvMemberState.setText("创建者");
            drawable.setColor(MyApplication.getInstance().getResources().getColor(R.color.textcolor_ffee8d));
        } else if (signRes.getStatus() == 0) {
            holder.tvMemberState.setText("未通过");
            drawable.setColor(MyApplication.getInstance().getResources().getColor(R.color.textcolor_e8ecef));
        } else if (signRes.getStatus() == 1) {
            holder.tvMemberState.setText("成员");
            drawable.setColor(MyApplication.getInstance().getResources().getColor(R.color.textcolor_ffee8d));
        } else {
            holder.tvMemberState.setText("未确认");
            drawable.setColor(MyApplication.getInstance().getResources().getColor(R.color.textcolor_e8ecef));
        }
        holder.tvMemberName.setText(signRes.getNickName());
        holder.ivMemberHead.loadAvatar(signRes.getImgUrl());
        String typeText;

        //大人
        typeText = String.format("(%s大%s小)", signRes.getUserCount(), signRes.getUserCountChild());
        // The room part is added only when either room count is positive. With 2 adults, 1 child,
        // 1 standard room and 0 king rooms, the text becomes "(2大1小)/1标0大". With no rooms it stays
        // "(2大1小)".
        if (signRes.getStandardRoom() > 0 || signRes.getKingSizeRoom() > 0) {
            typeText = typeText + "/" + signRes.getStandardRoom() + "标" + signRes.getKingSizeRoom() + "大";
        }

        holder.tvMemberType.setText(typeText);
        holder.tvMemberRemark.setText(signRes.getCategoryName());

        // The listener is set again on every bind and captures this row's signRes, so a recycled
        // view never keeps the previous item's user.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows whose user id is zero or negative ignore taps.
                if (signRes.getUserID() > 0) {
                    //去个人主页
                    MyCreateActivity.start(activity,0,signRes.getUserID());
                }
            }
        });
    }

    @NonNull
    @Override
    public ClubAlbumUserHeadViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {

        // Passing false lets the RecyclerView attach the row itself, while parent still supplies
        // the layout params.
        View root = layoutInflater.inflate(R.layout.item_exericse_user, parent, false);
        return new ClubAlbumUserHeadViewHolder(root);
    }

    class ClubAlbumUserHeadViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_member_head)
        public HeadImageView ivMemberHead;
        @BindView(R.id.tv_member_name)
        public TextView tvMemberName;
        @BindView(R.id.tv_member_state)
        public TextView tvMemberState;
        @BindView(R.id.tv_member_remark)
        public TextView tvMemberRemark;
        @BindView(R.id.tv_member_type)
        public TextView tvMemberType;

        public ClubAlbumUserHeadViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
