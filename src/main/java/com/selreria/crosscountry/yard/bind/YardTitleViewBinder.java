/*
 * Binds a YardDetailTitleBean into a section title row with an icon, a title, an optional "more"
 * link and a default-comment text. A click on the "more" link goes to the item's own
 * mOnMoreClickListener when it has one. Otherwise it goes to the listener given to the
 * constructor, together with the item's type. For items of type 5, the default-comment text shows
 * only when the row is the last item in the adapter.
 */
package com.selreria.crosscountry.yard.bind;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.bean.YardDetailTitleBean;
import com.yueyexia.app.R;

import app.ui.adapter.BindingRecyclerAdapter;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 邦定段落标题
 */

public class YardTitleViewBinder extends ItemViewBinder<YardDetailTitleBean, YardTitleViewBinder.yardTitleViewHolder> {
    /**
     * Fallback click handler. It may be null, and then clicks on items with no listener of their
     * own do nothing.
     */
    public BindingRecyclerAdapter.OnItemClickListener listener;

    public YardTitleViewBinder(BindingRecyclerAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull yardTitleViewHolder holder, @NonNull final YardDetailTitleBean item) {
        holder.ivYardTitleIcon.setImageResource(item.getImgResource());
        holder.ivYardTitleName.setText(item.getTitle());

        // A null or empty more-title hides the link, but the click listener below is still set.
        if (TextUtils.isEmpty(item.getMoreTitle())) {
            holder.tvYardTitleMore.setVisibility(View.GONE);
        } else {
            holder.tvYardTitleMore.setVisibility(View.VISIBLE);
            holder.tvYardTitleMore.setText(item.getMoreTitle());
        }

        // The lambda captures the item from this bind, so a recycled holder gets a fresh listener
        // each time it is bound.
        holder.tvYardTitleMore.setOnClickListener(v -> {
            if (item.mOnMoreClickListener != null) {
                item.mOnMoreClickListener.onClick(v);
            } else if (listener != null) {
                listener.onItemClick(v, item.getType());
            }
        });

        // Example: with 8 items in the adapter, a type-5 title at position 7 shows
        // tvCommentDefault and returns. At position 3 it falls through and hides the text.
        if (item.getType() == 5) {
            List<?> list = getAdapter().getItems();
            if (holder.getAdapterPosition() == list.size() - 1) {
                holder.tvCommentDefault.setVisibility(View.VISIBLE);
                return;
            }
        }
            // Reached in every other case, so a recycled holder never keeps a default-comment text
            // made visible by an earlier bind.
            holder.tvCommentDefault.setVisibility(View.GONE);
    }

    @NonNull
    @Override
    public yardTitleViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_yard_title, parent, false);
        return new yardTitleViewHolder(root);
    }


    class yardTitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_yard_title_icon)
        public ImageView ivYardTitleIcon;
        @BindView(R.id.iv_yard_title_name)
        public TextView ivYardTitleName;
        @BindView(R.id.tv_yard_title_more)
        public TextView tvYardTitleMore;

        @BindView(R.id.comment_default)
        public TextView tvCommentDefault;

        public yardTitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
