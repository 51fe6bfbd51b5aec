/*
 * Shows the markers of one recorded route as rows in a multitype list, each with a thumbnail, a
 * remark and the marker's latitude and longitude. onCreateViewHolder inflates the row, and the
 * ViewHolder binds its fields through ButterKnife. onBindViewHolder fills the row from a RouteTag
 * and attaches a click handler. The click hands the whole tags list and the row's position to
 * RouteResourceDetailActivity.start4, so tags is expected to be in the same order as the list
 * items.
 */
package com.selreria.crosscountry.route.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import chat.media.ImageLoader2;

import com.selreria.crosscountry.bean.RouteTag;
import com.selreria.crosscountry.route.ui.RouteResourceDetailActivity;
import com.yueyexia.app.R;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 回顾 轨迹视频标记列表
 */
public class RouteVideoListViewBinder extends ItemViewBinder<RouteTag, RouteVideoListViewBinder.ViewHolder> {

    /**
     * Cast to Activity when a row is clicked, so it must be an Activity instance.
     */
    public Context context;
    public List<RouteTag> tags;    //当前轨迹 的标记列表
    public String sourcePage;

    public RouteVideoListViewBinder(Context context, List<RouteTag> tags, String sourcePage) {
        this.context = context;
        this.tags = tags;
        this.sourcePage = sourcePage;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull RouteTag item) {
        holder.bindTag(holder, item);
        // The position is read at tap time, not bind time, so it follows rows that moved since
        // binding; it is used as an index into tags.
        holder.itemView.setOnClickListener(v ->
                RouteResourceDetailActivity.start4((Activity) context, tags, getPosition(holder), sourcePage));
    }

    @NonNull
    @Override
    public RouteVideoListViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_route_new_video_tag, parent, false);
        RouteVideoListViewBinder.ViewHolder holder = new RouteVideoListViewBinder.ViewHolder(root);
        return holder;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        public ImageView ivImage;
        @BindView(R.id.iv_video_tag)
        public ImageView ivVideoTag;
        @BindView(R.id.tv_tag_lat)
        public TextView tvTagLat;
        @BindView(R.id.tv_tag_lng)
        public TextView tvTagLng;
        @BindView(R.id.tv_tag_remark)
        public TextView tvTagRemark;
        public RouteTag tag;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated view fields from itemView, so they are set before bindTag runs.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Only the first resource of the marker supplies the thumbnail and remark. With a null or
         * empty resource list, ivImage and tvTagRemark keep whatever they showed before.
         */
        public void bindTag(ViewHolder holder, RouteTag tag) {
            this.tag = tag;
            if (null != tag.listMotionTagResource && !tag.listMotionTagResource.isEmpty()) {
                ImageLoader2.loadImageFromView(holder.itemView, tag.listMotionTagResource.get(0).getThumFileName(), ivImage);
                // An empty description hides the remark view instead of leaving a blank line.
                if (TextUtils.isEmpty(tag.listMotionTagResource.get(0).getDescription())) {
                    tvTagRemark.setVisibility(View.GONE);
                } else {
                    tvTagRemark.setVisibility(View.VISIBLE);
                    tvTagRemark.setText(tag.listMotionTagResource.get(0).getDescription());
                }
            }
            // Six decimals, so a latitude of 31.2304 shows as 纬度:31.230400.
            tvTagLat.setText(String.format("纬度:%.6f", tag.lat));
            tvTagLng.setText(String.format("经度:%.6f", tag.lng));
        }
    }
}
