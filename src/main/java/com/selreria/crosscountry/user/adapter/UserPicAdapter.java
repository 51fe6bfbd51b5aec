/*
 * Feeds a grid or list of media thumbnails from a list of VideoInfo, showing at most six. getView
 * reuses recycled row views through a holder kept in the view's tag. It then picks the image
 * source and the visibility of the video icon for each item. refresh swaps in a new list and
 * redraws.
 */
package com.selreria.crosscountry.user.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.common.info.VideoInfo;
import com.yueyexia.app.R;

import com.bumptech.glide.Glide;

import java.util.List;

public class UserPicAdapter extends BaseAdapter  {
    /**
     * This is null until refresh runs; getCount treats null as empty.
     */
    public List<VideoInfo> mSpecialList;

    /**
     * Caps the count at six. For example, 9 items give 6 cells, 4 items give 4, and null gives 0.
     * Items past the sixth are never requested.
     */
    @Override
    public int getCount() {
        if(mSpecialList==null) return 0;
        if(mSpecialList.size()>6){
            return 6;
        }
        return mSpecialList.size();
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
    public View getView(int position, View covertView, ViewGroup parent) {
        UserPicViewHolder holder;
        VideoInfo info = mSpecialList.get(position);
        // On first use the row is inflated and its child views are cached in a holder set as the
        // tag. On reuse the tag is read back, which avoids repeated findViewById calls.
        if (covertView == null) {
            covertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wonderful_display_view, null);
            holder = new UserPicViewHolder();
            holder.icon = (ImageView) covertView.findViewById(R.id.yard_moment_icon);
            holder.videoIcon = (ImageView) covertView.findViewById(R.id.yard_moment_video_icon);
            covertView.setTag(holder);
        } else {
            holder = (UserPicViewHolder) covertView.getTag();
        }
        // Flag 1 loads the file itself and hides the video icon. Any other value loads the
        // thumbnail and shows the icon. Visibility is set in both branches because a recycled view
        // keeps its previous state.
        if (info.getFlag() == 1) {
            holder.videoIcon.setVisibility(View.GONE);
            Glide.with(covertView).load(info.getFileName()).into(holder.icon);
        } else {
            holder.videoIcon.setVisibility(View.VISIBLE);
            Glide.with(covertView).load(info.getThumFileName()).into(holder.icon);
        }
        return covertView;
    }
    public void refresh(List<VideoInfo> data) {
        mSpecialList = data;
        notifyDataSetChanged();
    }

    class UserPicViewHolder {
        public ImageView icon, videoIcon;
    }
}
