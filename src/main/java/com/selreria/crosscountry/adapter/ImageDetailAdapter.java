/*
 * Shows a list of image and video thumbnails, each loaded with Glide from the item's local path,
 * with one position marked as selected by a background and padding. setSelectedPosition moves that
 * mark and redraws all rows, and entries whose flag is 2 also show a video icon. A tap hands the
 * VideoInfo and its current adapter position to the listener; the adapter does not change the
 * selection on tap, so the caller moves the mark through setSelectedPosition.
 */
package com.selreria.crosscountry.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.common.info.VideoInfo;
import com.yueyexia.app.R;

import java.util.List;

public class ImageDetailAdapter
        extends RecyclerView.Adapter {
    /**
     * Context with which every Glide request is started.
     */
    private Context context;
    private List<VideoInfo> items;
    /**
     * Starts at 0, so the first item is marked before any call to setSelectedPosition; a value
     * outside 0 to count-1 marks no row.
     */
    private int selectedPosition = 0;
    private ImageItemClickListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindItem((ImageViewHolder)holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.createItemHolder(parent, viewType);
    }

    public ImageDetailAdapter(Context context, List<VideoInfo> items) {
        this.context = context;
        this.items = items;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // A full redraw repaints both the previously selected row and the newly selected one.
        this.notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return this.selectedPosition;
    }

    public void setItems(List<VideoInfo> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    public ImageViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_gallery_item, parent, false);
        return new ImageViewHolder(view);
    }

    public void bindItem(ImageViewHolder holder, final int position) {
        final VideoInfo videoInfo = this.items.get(position);
        if (position == this.selectedPosition) {
            holder.imageView.setBackgroundResource(R.drawable.image_style);
            // setPadding takes pixels, so the selection background shows as a 3 px border around
            // the image at any screen density.
            holder.imageView.setPadding(3, 3, 3, 3);
        } else {
            holder.imageView.setBackground(null);
        }
        // flag 2 marks a video entry
        if (videoInfo.getFlag() == 2) {
            holder.videoIconView.setVisibility(View.VISIBLE);
        } else {
            holder.videoIconView.setVisibility(View.GONE);
        }
        // Glide's into on a reused ImageView cancels the earlier request for that view, so a
        // recycled row does not end up showing the previous item's image.
        Glide.with(this.context).load(videoInfo.getLocalPath()).into(holder.imageView);
        holder.imageView.setOnClickListener(view -> {
            if (this.listener != null) {
                // The adapter position is read at click time, while videoInfo is the item captured
                // when the row was bound.
                this.listener.onItemClick(videoInfo, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }

    public void setOnItemClickListener(ImageItemClickListener listener) {
        this.listener = listener;
    }

    public interface ImageItemClickListener {
        public void onItemClick(VideoInfo videoInfo, int position);
    }

    class ImageViewHolder
            extends RecyclerView.ViewHolder {
        ImageView imageView;
        ImageView videoIconView;

        public ImageViewHolder(View itemView) {
            super(itemView);
            // The id must resolve to a view inside image_gallery_item.
            this.imageView = (ImageView)itemView.findViewById(R.id.image);
            this.videoIconView = (ImageView)itemView.findViewById(R.id.iv_video_icon);
        }
    }

}
