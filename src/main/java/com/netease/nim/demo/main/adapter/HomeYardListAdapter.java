/*
 * RecyclerView adapter for yard entries. setData swaps in a list and redraws every row. Each row
 * shows the place name, a count of people who want to go there and the first cover image, and a
 * tap opens the yard detail screen by id. Rows are inflated from a fixed layout, and the holder
 * finds its views through ButterKnife.
 */
package com.netease.nim.demo.main.adapter;

import android.content.Context;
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

import com.bumptech.glide.Glide;

import com.selreria.crosscountry.bean.YardListInfo;
import com.selreria.crosscountry.yard.test.YardDetailTestActivity;
import com.netease.nim.demo.R;

import app.util.AppUtils;
import chat.media.ImageLoader2;

import java.util.List;

public class HomeYardListAdapter extends RecyclerView.Adapter<HomeYardListAdapter.HolderView> {

    /**
     * Null until setData is called; getItemCount then reports 0, so no binding runs.
     */
    public List<YardListInfo> mYardList;
    public Context mContext;
    public final LayoutInflater inflater;

    public HomeYardListAdapter(Context mContext) {
        this.mContext = mContext;
        this.inflater = LayoutInflater.from(this.mContext);
    }

    @Override
    public int getItemCount() {
        return mYardList == null ? 0 : mYardList.size();
    }

    /**
     * The list is kept by reference, and the whole list is redrawn, not just the rows that
     * changed.
     */
    public void setData(List<YardListInfo> mYardList) {
        this.mYardList = mYardList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull HolderView holder, int position) {
        YardListInfo yardListInfo = mYardList.get(position);
        if (!TextUtils.isEmpty(yardListInfo.getPlaceName())) {
            holder.tvYardTitle.setText(yardListInfo.getPlaceName());
        } else {
            holder.tvYardTitle.setText("");
        }
        // With a view count of 12 the label reads "12人想去".
        holder.yardCommentNum.setText(String.format("%s人想去", yardListInfo.getViewCount()));
        // Clearing first stops a recycled row from keeping, or later receiving, the image of the
        // entry it showed before, including when this entry has no icon.
        Glide.with(holder.itemView).clear(holder.ivCoverView);
        if (!TextUtils.isEmpty(yardListInfo.getIcon())) {
            String[] split = yardListInfo.getIcon().split(",");
            // The icon field holds comma-separated addresses, and only the first is loaded; a
            // value of just "," splits into an empty array, which this check skips.
            if (split.length != 0) {
                ImageLoader2.loadRoundedImage(holder.itemView, AppUtils.cropImageToScreen(split[0]), 14, holder.ivCoverView);
            }
        }

        holder.itemView.setOnClickListener(v -> {
            YardDetailTestActivity.start6(mContext, yardListInfo.getId());
        });
    }

    @NonNull
    @Override
    public HolderView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.home_yard_list_item, parent, false);
        return new HolderView(view);
    }


    class HolderView extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_cover_view)
        public ImageView ivCoverView;

        @BindView(R.id.tv_yard_title)
        public TextView tvYardTitle;

        @BindView(R.id.tv_yard_comment_count)
        public TextView yardCommentNum;

        public HolderView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
