/*
 * Displays the images and videos attached to a comment as thumbnails: images come from a
 * screen-sized cropped version of their file, videos from their thumbnail with a video icon
 * overlay. Tapping any thumbnail opens VideoImageBrowserActivity with the tapped position and the
 * whole list, so the browser receives every attachment.
 */
package com.selreria.crosscountry.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.activity.VideoImageBrowserActivity;
import com.yueyexia.app.R;

import chat.media.ImageLoader2;
import app.util.AppUtils;

import java.util.List;

/**
 * 评论资源
 */

public class CommentResAdapter extends BaseAdapter {

    public Context mContext;

    public LayoutInflater mInflater;

    /**
     * Items to show; getCount treats null as empty, while getItem and getView expect setData to
     * have supplied a list.
     */
    public List<VideoInfo> mResList;

    public CommentResAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }


    @Override
    public int getCount() {
        if (mResList == null) {
            return 0;
        } else {
            return mResList.size();
        }
    }

    @Override
    public Object getItem(int i) {
        return mResList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View rootView = view;
        final CommentResHolder holder;
        // The item is fetched before the recycle check so new and reused rows bind the same data.
        final VideoInfo info = mResList.get(i);
        final int position = i;
        if (rootView == null) {
            holder = new CommentResHolder();
            rootView = mInflater.inflate(R.layout.comment_res_item, null);
            holder.icon = (ImageView) rootView.findViewById(R.id.comment_icon);
            holder.videoIcon = (ImageView) rootView.findViewById(R.id.comment_video_icon);
            holder.frame = (FrameLayout) rootView.findViewById(R.id.comment_res_view);
            rootView.setTag(holder);
        } else {
            holder =  (CommentResHolder) rootView.getTag();
        }
        // 1 为图片
        if (info.getFlag() == 1) {
            holder.videoIcon.setVisibility(View.GONE);
            // Stores the cropped path on the VideoInfo itself, so the list later handed to the
            // browser carries that path for each image already displayed.
            info.setCompressionFilePath(AppUtils.cropImageToScreen(info.getFileName()));
            ImageLoader2.loadImage(mContext, AppUtils.cropImageToScreen(info.getFileName()), holder.icon);
        } else {
            holder.videoIcon.setVisibility(View.VISIBLE);
            ImageLoader2.loadImage(mContext, info.getThumFileName(), holder.icon);
        }

        // The click handler is replaced on each bind, so a recycled row always opens the browser
        // at its current position.
        holder.icon.setOnClickListener((v) -> {

            VideoImageBrowserActivity.startBrowser(mContext, position, mResList);
        });
        return rootView;
    }

    /**
     * Keeps the caller's list by reference; changes to it show after the next
     * notifyDataSetChanged.
     */
    public void setData(List<VideoInfo> list) {
        mResList = list;
        notifyDataSetChanged();
    }


    class CommentResHolder {
        /**
         * 图片
         */
        public ImageView icon;
        /**
         * 视频图标
         */
        public ImageView videoIcon;
        /**
         * 边框
         */
        public FrameLayout frame;
    }
}
