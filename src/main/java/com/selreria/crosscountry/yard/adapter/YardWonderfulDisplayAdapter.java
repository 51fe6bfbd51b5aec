/*
 * Shows a strip of VideoInfo media items, each row an image with an optional play icon, and passes
 * taps to a PositionListener. setVideos replaces the list and rebinds all rows. onBindViewHolder
 * chooses which file to load from the item's flag and then attaches the click handler.
 */
package com.selreria.crosscountry.yard.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.info.VideoInfo;
import com.yueyexia.app.R;

import chat.media.ImageLoader2;
import app.util.AppUtils;
import app.recycler.gesture.PositionListener;

import java.util.List;

public class YardWonderfulDisplayAdapter extends RecyclerView.Adapter<YardWonderfulDisplayAdapter.ViewHolder> {

    public List<VideoInfo> videos;
    public PositionListener listener;

    public void setVideos(List<VideoInfo> videos) {
        this.videos = videos;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list, as before setVideos is first called, yields no rows.
        return videos == null ? 0 : videos.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_yard_wonderful_display, parent, false);
        return new ViewHolder(view);
    }

    public void setListener(PositionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position ) {
        VideoInfo videoInfo =  videos.get(position);
        // Flag 1 loads the item's own file. Any other flag loads the thumbnail file instead and
        // shows the play icon. Visibility is set on both branches because holders are recycled.
        if (videoInfo.getFlag() == 1 ) { // 图片，不显示播放按钮
            holder.ivVideoPlay.setVisibility(View.GONE);
            ImageLoader2.loadImageFromView(holder.itemView, AppUtils.cropImageToScreen(videoInfo.getFileName()), holder.ivImage);
        } else {
            holder.ivVideoPlay.setVisibility(View.VISIBLE);
            ImageLoader2.loadImageFromView(holder.itemView, AppUtils.cropImageToScreen(videoInfo.getThumFileName()), holder.ivImage);
        }

        holder.itemView.setOnClickListener(v -> {
            if (listener!= null) {
                // The position is read at tap time, so it reflects moves made after binding. It is
                // RecyclerView.NO_POSITION if the item has been removed.
                listener.onPositionSelected(holder.getAdapterPosition());
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_yard_wonderful_display_image)
        public ImageView ivImage;
        @BindView(R.id.iv_yard_wonderful_display_video_play)
        public ImageView ivVideoPlay;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
