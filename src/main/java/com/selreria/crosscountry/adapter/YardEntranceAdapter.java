/*
 * Shows a yard's entrance pictures in an adapter-backed view, one cell per entry. setData swaps
 * the list and redraws. getView reuses cells through a tag holder and loads each entry's file
 * name, resized by cropImageToScreen, through ImageLoader2.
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

import app.util.AppUtils;
import chat.media.ImageLoader2;

import java.util.List;

/**
 * 营地入口图片适配器
 */
public class YardEntranceAdapter extends BaseAdapter {
    public List<VideoInfo> mImageList;
    public LayoutInflater mInflater;
    public Context mContext;

    public YardEntranceAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);

    }

    @Override
    public int getCount() {
        return mImageList == null ? 0 : mImageList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null instead of failing while no list is set.
        return mImageList == null ? null : mImageList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VideoInfo image = null;
        if (null != mImageList) {
            image = mImageList.get(position);
        }
        EntranceHolder holder;
        // A new cell caches its ImageView in a holder kept as the view tag, and recycled cells
        // take the holder back from the tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.yard_enteance_image_item, parent, false);
            holder = new EntranceHolder();
            holder.picture = convertView.findViewById(R.id.iv_picture_exhibition);
            convertView.setTag(holder);
        } else
            holder = (EntranceHolder) convertView.getTag();
        // With a null list the cell is still returned, but no image load is started.
        if (null != image) {
            ImageLoader2.loadImage(mContext, AppUtils.cropImageToScreen(image.getFileName()), holder.picture);
        }
        return convertView;
    }

    public void setData(List<VideoInfo> mImageList) {
        this.mImageList = mImageList;
        notifyDataSetChanged();
    }


    class EntranceHolder {
        public ImageView picture;
    }
}
