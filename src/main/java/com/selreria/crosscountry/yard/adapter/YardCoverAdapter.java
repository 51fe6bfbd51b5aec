/*
 * Feeds an adapter view with up to three cover images taken from a list of image paths. setData
 * replaces the list and triggers a redraw. getView reuses row views through a tag holder and loads
 * each path, passed through AppUtils.cropImageToScreen, into the row's image.
 */
package com.selreria.crosscountry.yard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.yueyexia.app.R;

import chat.media.ImageLoader2;
import app.util.AppUtils;

import java.util.List;

public class YardCoverAdapter extends BaseAdapter {

    class CoverHolder {
        public ImageView image;
    }

    public List<String> mResList;
    public LayoutInflater mInflater;
    public Context mContext;

    public YardCoverAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    public void setData(List<String> data) {
        mResList = data;
        notifyDataSetChanged();
    }

    // Shows at most three covers.
    @Override
    public int getCount() {
        if (mResList == null)
            return 0;
        // With five paths only the first three rows are requested, so getView never reads beyond
        // index 2.
        if (mResList.size() >= 3)
            return 3;
        return mResList.size();
    }

    @Override
    public Object getItem(int position) {
        return mResList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        String filePath = mResList.get(position);
        CoverHolder coverImage;
        // Recycled rows carry their holder in the tag, so findViewById runs only when a row is
        // first inflated.
        if (convertView == null) {
            coverImage = new CoverHolder();

            // No parent is given, so the layout parameters on the item's root element are not
            // applied.
            convertView = mInflater.inflate(R.layout.yard_cover_item, null);
            coverImage.image = convertView.findViewById(R.id.comment_icon);

            convertView.setTag(coverImage);
        } else {
            coverImage = (CoverHolder) convertView.getTag();
        }
        ImageLoader2.loadImage(mContext, AppUtils.cropImageToScreen(filePath), coverImage.image);
        return convertView;
    }
}
