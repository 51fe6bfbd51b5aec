/*
 * Shows one read-only member row with the amount that member has to pay. onCreateViewHolder
 * inflates item_exercise_cost_select. onBindViewHolder passes each MemberManagerRes through the
 * static bindHolder to the holder, which stores it and fills in the avatar, nickname, adult and
 * child counts and the amount.
 */
package com.selreria.crosscountry.exercise.adapter.viewBinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.bean.MemberManagerRes;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

import me.drakeet.multitype.ItemViewBinder;

public class ExerciseCostSelectViewBinder extends ItemViewBinder<MemberManagerRes, ExerciseCostSelectViewBinder.ViewHolder> {

    /**
     * Passed unchanged to every ViewHolder this binder creates.
     */
    public Context context;

    public ExerciseCostSelectViewBinder(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MemberManagerRes item) {
        ViewHolder.bindHolder(holder, item);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_exercise_cost_select, parent, false);
        return new ViewHolder(context, root);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_user_head)
        public HeadImageView ivUserHead;
        @BindView(R.id.tv_user_name)
        public TextView tvUserName;
        @BindView(R.id.tv_member)
        public TextView tvMember;
        @BindView(R.id.tv_cost)
        public TextView tvCost;

        public Context context;
        public MemberManagerRes member;

        public ViewHolder(Context context, View view) {
            super(view);
            this.context = context;
            ButterKnife.bind(this, view);
        }

        public static void bindHolder(ViewHolder holder, MemberManagerRes item) {
            holder.bind(item);
        }

        private void bind(MemberManagerRes item) {
            member = item;
            initView();
        }

        private void initView() {
            ivUserHead.loadAvatar(member.getImgUrl());
            tvUserName.setText(member.getNickName());
            // Counts are inserted with %s, so they appear in their plain string form without
            // padding.
            tvMember.setText(String.format("(大人:%s人 小孩:%s人)", member.getUserCount(), member.getUserCountChild()));
            // Amounts of 10000 or more are shown in units of ten thousand with the 万 suffix: 25000
            // gives "需支付2.50万", while 2500 gives "需支付2500.00". Both formats use the device's
            // default locale for the decimal separator.
            if (member.getMoney() < 10000) {
                tvCost.setText(String.format("需支付%.2f", member.getMoney()));
            } else {
                tvCost.setText(String.format("需支付%.2f万", member.getMoney() / 10000));
            }
        }
    }
}
