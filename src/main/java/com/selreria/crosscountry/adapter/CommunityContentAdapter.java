/*
 * Shows a grid of highlight media items as thumbnails: images load their file directly, videos
 * load their thumbnail file with a video icon on top. refresh swaps the list and redraws, and rows
 * are recycled through a holder stored as the view tag.
 */
package com.selreria.crosscountry.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.common.info.VideoInfo;
import com.yueyexia.app.R;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 精彩内容
 */

public class CommunityContentAdapter extends BaseAdapter {
    /**
     * Null until refresh is called; getCount reports 0 in that state, so getView is not asked for
     * rows.
     */
    public List<VideoInfo> mSpecialList;
    public Context mContext;
    public CommunityContentAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return mSpecialList == null ? 0 : mSpecialList.size();
    }

    @Override
    public Object getItem(int position) {
        return mSpecialList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rootView = convertView;
        CommunityContentHolder holder = null;
        // Read before recycling is resolved; position is always below getCount, so the list is
        // non-null here.
        VideoInfo info = mSpecialList.get(position);
        if (rootView == null) {
            holder = new CommunityContentHolder();
            rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wonderful_display_view, null);
            holder.icon = (ImageView) rootView.findViewById(R.id.yard_moment_icon);
            holder.videoIcon = (ImageView) rootView.findViewById(R.id.yard_moment_video_icon);
            // The holder is tagged only on first inflation; reused rows read it back in the else
            // branch.
            rootView.setTag(holder);
        } else {
            holder = (CommunityContentHolder) rootView.getTag();
        }

        // 1 为图片
        if (info.getFlag() == 1) {
            //图片
            holder.videoIcon.setVisibility(View.GONE);
            // Loads with the adapter's Context rather than the row view, so Glide ties the request
            // to that Context's lifecycle.
            Glide.with(mContext)
                    .load(info.getFileName())
                    .into(holder.icon);
        } else {
            //视频
            Glide.with(mContext)
                    .load(info.getThumFileName())
                    .into(holder.icon);
            // Set visible on every video bind because a recycled image row leaves the icon GONE.
            holder.videoIcon.setVisibility(View.VISIBLE);
        }
        return rootView;
    }

    /**
     * Takes the list by reference; passing null empties the grid.
     */
    public void refresh(List<VideoInfo> list) {
        mSpecialList = list;
        notifyDataSetChanged();
    }


    private static class CommunityContentHolder {

        /**
         * 图片
         */
        public ImageView icon;
        /**
         * 视频图标
         */
        public ImageView videoIcon;
    }
}
