/*
 * Adapter for a BaseAdapter list of one route tag's resources (VideoInfo). Each cell shows a
 * thumbnail chosen by the resource's flag, and a tap on a thumbnail opens the detail screen for
 * the tag that owns the list. setData supplies the data and refreshes the view; until then
 * getCount reports zero. Cells are recycled through an ItemHolder kept in the view's tag. mStart
 * picks the icon for flags outside 0 to 3, and it also controls clicks: a tap does something only
 * when mStart is 0.
 */
package com.selreria.crosscountry.route.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.bean.RouteTag;
import com.selreria.crosscountry.route.ui.RouteResourceDetailActivity;
import com.yueyexia.app.R;

import chat.media.ImageLoader2;
import app.util.AppUtils;

import java.util.List;

public class RouteResAdapter extends BaseAdapter {
    public List<VideoInfo> mDataList;
    public Context mContext;
    public LayoutInflater mInflater;
    public List<RouteTag> routeTags;
    /**
     * Index into routeTags of the tag whose resource list is mDataList. It is filled in on click
     * and keeps its previous value, starting at 0, when no tag matches.
     */
    public int mPosition;
    public int mStart;
    public String mName;

    public RouteResAdapter(Context mContext) {
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        if (mDataList == null) {
            return 0;
        }
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        // Requires setData to have supplied a list, because mDataList is dereferenced without the
        // null check that getCount has.
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ItemHolder holder;
        final VideoInfo info = mDataList.get(position);
        // A new cell gets an ItemHolder stored with setTag. A recycled cell gets its holder back
        // from the tag, so the findViewById lookups run only once per cell.
        if (convertView == null) {
            holder = new ItemHolder();
            convertView = mInflater.inflate(R.layout.route_res_item, parent, false);
            holder.thumbnail = (ImageView)convertView.findViewById(R.id.res_icon);
            holder.title = (TextView)convertView.findViewById(R.id.res_title);
            holder.videoIcon = (ImageView)convertView.findViewById(R.id.res_video_icon);
            convertView.setTag(holder);
        } else {
            holder = (ItemHolder)convertView.getTag();
        }
        // The title is hidden in every cell.
        holder.title.setVisibility(View.GONE);

        // Flag 2 loads the cropped thumbnail and shows the video marker. Flags 0 and 3 show fixed
        // drawables, and flag 1 loads the file name as an image. Each branch sets videoIcon
        // explicitly, so a recycled cell does not keep a stale marker.
        if (info.getFlag() == 2) {
            holder.videoIcon.setVisibility(View.VISIBLE);
            ImageLoader2.loadImage(mContext, AppUtils.cropImageToScreen(info.getThumFileName()), holder.thumbnail);
        } else if (info.getFlag() == 0) {
            holder.videoIcon.setVisibility(View.GONE);
            ImageLoader2.loadImage(mContext, R.drawable.icon_text_tag, holder.thumbnail);
        } else if (info.getFlag() == 1) {
            holder.videoIcon.setVisibility(View.GONE);
            ImageLoader2.loadImage(mContext, info.getFileName(), holder.thumbnail);
        } else if (info.getFlag() == 3) {
            holder.videoIcon.setVisibility(View.GONE);
            ImageLoader2.loadImage(mContext, R.drawable.icon_sound_tag, holder.thumbnail);
        } else {
            // For any other flag, mStart picks the drawable: 4 and 5 each have one. With any other
            // mStart, the thumbnail and videoIcon keep what a recycled cell last showed.
            if (mStart == 4) {
                holder.videoIcon.setVisibility(View.GONE);
                ImageLoader2.loadImage(mContext, R.drawable.ic_start_tag, holder.thumbnail);
            } else if (mStart == 5) {
                holder.videoIcon.setVisibility(View.GONE);
                ImageLoader2.loadImage(mContext, R.drawable.ic_stop_tag, holder.thumbnail);
            }
        }

        // The listener is replaced on every getView. It reads mStart, mDataList and routeTags at
        // click time, so it sees the values from the latest setData.
        holder.thumbnail.setOnClickListener(v -> {
            if (mStart == 0) {
                // find the tag that owns the current resource list
                for (int i = 0; i < routeTags.size(); i++) {
                    if (routeTags.get(i).listMotionTagResource == mDataList) {
                        mPosition = i;
                        break;
                    }
                }
                RouteResourceDetailActivity.start4((Activity)mContext, routeTags, mPosition, mName);
            }
        });
        return convertView;
    }

    /**
     * Stores both lists by reference, so later changes to them show up on the next getView.
     * notifyDataSetChanged then redraws the list with the new mStart and name.
     */
    public void setData(List<VideoInfo> infoList, List<RouteTag> tags, String name, int mStart) {
        this.mDataList = infoList;
        this.routeTags = tags;
        this.mStart = mStart;
        this.mName = name;
        notifyDataSetChanged();
    }

    static class ItemHolder {
        public ImageView thumbnail;
        public TextView title;
        public ImageView videoIcon;
    }
}
