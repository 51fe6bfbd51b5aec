/*
 * Shows the moment section of a yard page for a ListBeanContainer. Each bind either fills a grid
 * with the container's list and shows a "more" link, or shows an empty-state text. Item and "more"
 * taps go to listeners set through setItemClickListener and setMoreClickListener, which may be set
 * after binding because both are read at tap time.
 */
package com.selreria.crosscountry.yard.bind;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ui.adapter.BindingRecyclerAdapter;
import com.selreria.crosscountry.adapter.YardMomentAdapter;
import com.selreria.crosscountry.bean.ListBeanContainer;
import com.selreria.crosscountry.wiget.MyGridView;
import com.netease.nim.demo.MyApplication;
import com.yueyexia.app.R;

import me.drakeet.multitype.ItemViewBinder;

public class YardMomentViewBinder extends ItemViewBinder<ListBeanContainer, YardMomentViewBinder.YardMomentViewHolder> {
    /**
     * Both listeners may stay null; taps then do nothing.
     */
    public BindingRecyclerAdapter.OnItemClickListener itemClickListener;
    public View.OnClickListener moreClickListener;

    public void setItemClickListener(BindingRecyclerAdapter.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setMoreClickListener(View.OnClickListener moreClickListener) {
        this.moreClickListener = moreClickListener;
    }

    @NonNull
    @Override
    public YardMomentViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_yard_moment, parent, false);
        return new YardMomentViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull YardMomentViewHolder holder, @NonNull ListBeanContainer item) {
        // item.mList must be non-null. Every bind creates a fresh YardMomentAdapter over the
        // application context and fills it with the list.
        if (!item.mList.isEmpty()) {
            YardMomentAdapter momentAdapter = new YardMomentAdapter(MyApplication.getInstance());
            momentAdapter.refresh(item.mList);
            holder.mVideoListView.setAdapter(momentAdapter);
            holder.mVideoListView.setVisibility(View.VISIBLE);
            holder.tvWonderfulDisplayMore.setVisibility(View.VISIBLE);
            holder.tvWonderfulDefault.setVisibility(View.GONE);
        } else {
            // Both branches set all three visibilities because a reused holder may carry the other
            // state.
            holder.mVideoListView.setVisibility(View.GONE);
            holder.tvWonderfulDisplayMore.setVisibility(View.GONE);
            holder.tvWonderfulDefault.setVisibility(View.VISIBLE);
        }
        // The listener is reattached on every bind and passes the tapped grid cell and its
        // position; a null itemClickListener makes taps do nothing.
        holder.mVideoListView.setOnItemClickListener((parent, view, position, id) -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, position);
            }
        });

        // The lambda keeps this bind's item, so a tap is ignored when that item's list is empty,
        // even though the view is hidden in that case.
        holder.tvWonderfulDisplayMore.setOnClickListener(v -> {
            if (item.mList.isEmpty()) return;
            if (moreClickListener != null) {
                moreClickListener.onClick(v);
            }
        });
    }

    class YardMomentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rlv_wonderful_display_video)
        public MyGridView mVideoListView;

        @BindView(R.id.tv_wonderful_display_more)
        public TextView tvWonderfulDisplayMore;

        @BindView(R.id.tv_wonderful_default)
        public TextView tvWonderfulDefault;

        public YardMomentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
