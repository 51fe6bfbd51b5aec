/*
 * Feeds a list of a camp's moment photos and videos from the VideoInfo list that refresh sets.
 * Unless the adapter was built with isMore true, at most six entries are shown. Each row reuses a
 * MomentViewHolder kept in the view's tag and loads either a cropped picture or a video thumbnail
 * through Glide.
 */
package com.selreria.crosscountry.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.common.info.VideoInfo;
import com.yueyexia.app.R;

import app.util.AppUtils;

import java.util.List;

/**
 * Description：营地朋友圈适配器
 */

public class YardMomentAdapter extends BaseAdapter{
    public Context mContext;
    public LayoutInflater mInflate;
    /**
     * Set only by the two-argument constructor; when true it lifts the six-item cap in getCount.
     */
    public boolean isMore = false;
    public List<VideoInfo> mSpecialList;




    public YardMomentAdapter(Context context){
        mContext = context;
        mInflate = LayoutInflater.from(mContext);


    }


    public YardMomentAdapter(Context context,boolean isMore){
        mContext = context;
        mInflate = LayoutInflater.from(mContext);
        this.isMore = isMore;

    }


    @Override
    public int getCount() {
        // A list that refresh has not set yet, or has set to null, shows no rows.
        if (mSpecialList ==null)
            return 0;
        if (isMore)
            return mSpecialList.size();
        else
        {
            // For example, ten entries show 6 rows when isMore is false and all 10 when it is
            // true, while four entries show 4 either way.
            if (mSpecialList.size() > 6)
            {
                return 6;
            }else
            {
                return mSpecialList.size();
            }
        }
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

        VideoInfo videoInfo = mSpecialList.get(position);
        MomentViewHolder holder ;
        // A new row is inflated only when there is no view to recycle. Its child views are looked
        // up once and kept in the tag, so reused rows skip the lookups.
        if (convertView == null)
        {
            holder = new MomentViewHolder();
            convertView = mInflate.inflate(R.layout.item_wonderful_display_view,null);
            holder.icon = (ImageView) convertView.findViewById(R.id.yard_moment_icon);
            holder.videoIcon = (ImageView) convertView.findViewById(R.id.yard_moment_video_icon);
            holder.descView = (TextView) convertView.findViewById(R.id.yard_image_des);
            convertView.setTag(holder);
        }else
        {
            holder = (MomentViewHolder) convertView.getTag();
        }
        // Visibility is set on every bind because a recycled row may still carry the previous
        // item's state.
        if (TextUtils.isEmpty(videoInfo.getDescription()))
        {
            holder.descView.setVisibility(View.GONE);
        }else
        {
            holder.descView.setVisibility(View.VISIBLE);
            holder.descView.setText(videoInfo.getDescription());
        }

        // Flag 1 is a picture loaded from its cropped file URL; any other flag is treated as a
        // video and shows its thumbnail with the video icon.
        if (videoInfo.getFlag() == 1) {
            //图片
            holder.videoIcon.setVisibility(View.GONE);
            Glide.with(mContext)
                    .load(AppUtils.cropImageToScreen(videoInfo.getFileName()))
                    .apply(RequestOptions.centerCropTransform().placeholder(R.drawable.default_error).error(R.drawable.default_error))
                    .into(holder.icon);
        } else {
            //视频
            Glide.with(mContext)
                    .load(videoInfo.getThumFileName())
                    .apply(RequestOptions.centerCropTransform().placeholder(R.drawable.default_error).error(R.drawable.default_error))
                    .into(holder.icon);
            holder.videoIcon.setVisibility(View.VISIBLE);
        }
        return convertView;
    }


    public void refresh(List<VideoInfo> list) {
        // The list is stored by reference, so later changes to it show after the next
        // notifyDataSetChanged.
        this.mSpecialList = list;
        notifyDataSetChanged();
    }


    class MomentViewHolder{
        public ImageView icon;
        public ImageView videoIcon;
        public TextView descView;
    }
}
