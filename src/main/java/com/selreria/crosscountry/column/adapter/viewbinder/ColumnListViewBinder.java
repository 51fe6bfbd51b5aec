/*
 * Renders each column as a list row with a cover image, name, follow button and read count, and
 * routes taps. A row tap opens ColumnDetailActivity for the column's id. A follow-button tap
 * reports to the OnColumnSelectListener given to the constructor. onCreateViewHolder passes the
 * binder's context into each holder, and onBindViewHolder hands the item to the holder, which
 * fills its views. The context is cast to Activity on a row tap, so it must be an Activity.
 */
package com.selreria.crosscountry.column.adapter.viewbinder;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selreria.crosscountry.bean.ColumnItemListRes;
import com.selreria.crosscountry.column.adapter.ColumnListAdapter;
import com.selreria.crosscountry.column.ui.activity.ColumnDetailActivity;
import com.yueyexia.app.R;

import chat.media.ImageLoader2;
import app.comment.DistanceFormatter;

import me.drakeet.multitype.ItemViewBinder;

public class ColumnListViewBinder extends ItemViewBinder<ColumnItemListRes,
        ColumnListViewBinder.ViewHolder> {
    public Context context;
    public ColumnListAdapter.OnColumnSelectListener listener;

    public ColumnListViewBinder(Context context, ColumnListAdapter.OnColumnSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ColumnItemListRes item) {
        // Stores the item in the holder and refreshes every view from it, so a recycled holder
        // shows the new item.
        holder.setItem(item);
        holder.itemView.setOnClickListener(v ->
                ColumnDetailActivity.start2((Activity) context, item.getId()));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                         @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_column_item_list, parent, false);
        return new ViewHolder(context, view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_column_head)
        public ImageView ivColumnHead;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.ib_focus)
        public ImageButton ibFoucs;
        @BindView(R.id.tv_read_amount)
        public TextView tvReadAmount;

        public Context context;
        public ColumnItemListRes item;

        public ViewHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;
            ButterKnife.bind(this, itemView);
        }

        /**
         * Sends 2, the current adapter position, and 1 when the button is unselected or 0 when it
         * is selected. The button's selected state is not changed here, only on the next bind from
         * the item's follow status. getAdapterPosition can return RecyclerView.NO_POSITION (-1)
         * while the row is being removed.
         */
        @OnClick({R.id.ib_focus})
        public void onClick() {
            if (!ibFoucs.isSelected()) {
                listener.onColumnSelected(2, getAdapterPosition(), 1);
            } else {
                listener.onColumnSelected(2, getAdapterPosition(), 0);
            }
        }

        /**
         * Must run before initView, which reads every value from this.item.
         */
        private void setItem(ColumnItemListRes item) {
            this.item = item;
            initView();
        }

        private void initView() {
            // The holder's own context, passed in by the binder, is used to load the cover.
            ImageLoader2.loadImage(context, item.getCoverImgUrl(), ivColumnHead);
            tvName.setText(item.getColumnItemName());
            // A follow status of 1 shows the button as selected. Any other value shows it
            // unselected.
            ibFoucs.setSelected(item.getFollowStatus() == 1);
            // The read count goes through DistanceFormatter and is shown after a fixed label.
            tvReadAmount.setText("阅读 " + DistanceFormatter.format(item.getReadCount()));
        }

    }

}
