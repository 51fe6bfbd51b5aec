/*
 * Adapter that turns a list of VideoInfo items into thumbnail cells. Recycled cells reuse a
 * ViewHolder stored in the view's tag. Each item's flag selects the cell: 1 is an image thumbnail,
 * 0 is a white placeholder, and any other value is a video thumbnail with a play icon. setData
 * swaps the list and refreshes the attached view.
 */
package com.selreria.crosscountry.wiget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.info.VideoInfo;
import com.netease.nim.demo.MyApplication;
import com.yueyexia.app.R;

import chat.media.ImageLoader2;
import app.util.AppUtils;
import app.comment.CommonUtils;

import java.util.List;

public class CommonResAdapter extends BaseAdapter{

    public List<VideoInfo> mResList;
    public CommonResAdapter(List<VideoInfo> resList){
        this.mResList = resList;
    }

    @Override
    public int getCount() {
        // A null list reports zero items, so nothing is drawn until setData supplies data.
        return mResList==null?0:mResList.size();
    }

    @Override
    public Object getItem(int position) {
        return mResList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id, so ids follow positions rather than items.
        return position;
    }

    public List<VideoInfo> getResList() {
        return mResList;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        VideoInfo info=mResList.get(i);
        // Crop width and height passed to cropImageUrl for every thumbnail.
        int w=200;
        int h=200;
        // A new cell inflates the layout and caches its child views. A recycled cell takes them
        // back from the tag.
        if (view==null){
            holder=new ViewHolder();
            view= LayoutInflater.from(MyApplication.getInstance()).inflate(R.layout.comment_res_item,viewGroup,false);
            holder.icon=(ImageView)view.findViewById(R.id.comment_icon);
            holder.videoIcon=(ImageView)view.findViewById(R.id.comment_video_icon);
            holder.resView=(FrameLayout)view.findViewById(R.id.comment_res_view);
            holder.timeView=(TextView)view.findViewById(R.id.tv_video_time);
            view.setTag(holder);
        }else {
            holder=(ViewHolder) view.getTag();
        }

        // For an image, the cropped URL is also written back into the item's compression path.
        // Both image and video thumbnails load with 4 dp rounded corners.
        if (info.getFlag()==1){
            holder.videoIcon.setVisibility(View.GONE);
            info.setCompressionFilePath(AppUtils.cropImageUrl(info.getFileName(), w, h));
            ImageLoader2.loadRoundedImageDefault(AppUtils.cropImageUrl(info.getFileName(),w, h),CommonUtils.dipToPxWithApp(4f), holder.icon);
        }else if (info.getFlag()==0) {
            holder.videoIcon.setVisibility(View.GONE);
            holder.icon.setImageDrawable(new ColorDrawable(Color.WHITE));
        }else {
            holder.videoIcon.setVisibility(View.VISIBLE);
            holder.timeView.setVisibility(View.VISIBLE);
            holder.videoIcon.setImageResource(R.drawable.icon_common_res_video_play);
            ImageLoader2.loadRoundedImageDefault(AppUtils.cropImageUrl(info.getThumFileName(),w, h), CommonUtils.dipToPxWithApp(4f),holder.icon);
        }
        return view;
    }

    public class ViewHolder{
        public ImageView icon;
        public ImageView videoIcon;
        public FrameLayout resView;
        public TextView timeView;

    }
    /**
     * Replaces the list reference and calls notifyDataSetChanged, so the attached view redraws
     * from the new data.
     */
    public void setData(List<VideoInfo> resList){
        this.mResList =resList;
        notifyDataSetChanged();
    }
}
