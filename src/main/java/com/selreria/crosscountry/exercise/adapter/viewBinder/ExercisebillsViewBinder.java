/*
 * Shows one bill per row in a MultiType list: avatar, nickname and the amount still owed.
 * onCreateViewHolder inflates the row and hands the binder's Context to each holder.
 * onBindViewHolder passes the item through the static bindHolder to the private bind, which stores
 * it and then fills the views from the stored item.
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

import com.selreria.crosscountry.bean.ExerciseBillsManagerRes;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

import me.drakeet.multitype.ItemViewBinder;

public class ExercisebillsViewBinder extends ItemViewBinder<ExerciseBillsManagerRes, ExercisebillsViewBinder.ViewHolder> {
    /**
     * Only passed on to each holder; nothing else in the shown code reads it.
     */
    public Context context;


    public ExercisebillsViewBinder(Context context) {
        this.context = context;
    }


    @Override
    public void onBindViewHolder(@NonNull ExercisebillsViewBinder.ViewHolder holder, @NonNull ExerciseBillsManagerRes item) {
        ViewHolder.bindHolder(holder, item);
    }

    @NonNull
    @Override
    public ExercisebillsViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_exercise_bills, parent, false);
        return new ViewHolder(context, root);
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        public Context context;
        @BindView(R.id.iv_user_head)
        public HeadImageView ivUserHead;
        @BindView(R.id.tv_user_name)
        public TextView tvUserName;
        @BindView(R.id.tv_cost)
        public TextView tvCost;
        public ExerciseBillsManagerRes bills;

        public static void bindHolder(ViewHolder holder, ExerciseBillsManagerRes item) {
            holder.bind(item);
        }

        public ViewHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;
            ButterKnife.bind(this, itemView);
        }

        private void bind(ExerciseBillsManagerRes item) {
            this.bills = item;
            // initView reads the bills field, so bind must store the item before calling it.
            initView();
        }

        private void initView() {
            ivUserHead.loadAvatar(bills.imgUrl);
            tvUserName.setText(bills.nickName);
            // Formats to two decimals in the default locale, e.g. 12.5 shows as 待支付12.50元; some
            // locales use a comma as the decimal separator.
            tvCost.setText(String.format("待支付%.2f元", bills.totalAmount));
        }
    }
}
