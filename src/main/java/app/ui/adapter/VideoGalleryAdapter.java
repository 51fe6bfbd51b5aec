/*
 * Shows a list of images and videos as thumbnails loaded with Glide, marking one selected item
 * with a framed background. Items with flag 2 also show a video icon and prefer their thumbnail
 * file. A tap reports the item and its current position to an optional OnVideoClickListener, while
 * the host sets which position is highlighted.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.info.VideoInfo;
import com.yueyexia.app.R;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 图片选择的适配器
 */

public class VideoGalleryAdapter extends RecyclerView.Adapter<VideoGalleryAdapter.VideoGalleryViewHolder> {

    private List<VideoInfo> videos;
    private Context context;
    /**
     * Starts at 0, so the first item is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition = 0;
    private OnVideoClickListener clickListener;

    public VideoGalleryAdapter(Context context, List<VideoInfo> videos) {
        this.context = context;
        this.videos = videos;
    }

    @Override
    public VideoGalleryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_gallery_item, parent, false);
        return new VideoGalleryViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(VideoGalleryViewHolder holder, int position) {
        VideoInfo v = videos.get(position);
        if (position == selectedPosition) {
            // The selected item gets the image_style background with 3px padding so the frame
            // shows around the picture; the others just lose the background.
            holder.image.setBackgroundResource(R.drawable.image_style);
            holder.image.setPadding(3, 3, 3, 3);
        } else {
            holder.image.setBackground(null);
        }
        // Defaults to the local path; for flag 2 an empty or null thumbnail name falls back to it,
        // and any other flag loads the local path.
        String url = v.getLocalPath();
        if (v.getFlag() == 2) {//小图标显示
            holder.videoIcon.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(v.getThumFileName())) {
                url = v.getThumFileName();
            }
        } else {//图片 不显示小图标
            holder.videoIcon.setVisibility(View.GONE);
        }
        Glide.with(context).load(url).into(holder.image);
        holder.image.setOnClickListener(v1 -> {
            if (clickListener != null) {
                clickListener.onVideoClick(v, holder.getAdapterPosition());
            }
        });
    }

    public void setSelectedPosition(int p) {
        // A full refresh is needed because both the old and the new selected rows must be rebound.
        selectedPosition = p;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return videos == null ? 0 : videos.size();
    }

    public void setData(List<VideoInfo> pages) {
        this.videos = pages;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setClickListener(OnVideoClickListener clickListener) {
        this.clickListener = clickListener;
    }

    class VideoGalleryViewHolder extends RecyclerView.ViewHolder {

        private ImageView image;
        private ImageView videoIcon;

        VideoGalleryViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(com.lqr.emoji.R.id.image);
            videoIcon = itemView.findViewById(R.id.iv_video_icon);
        }
    }

    public interface OnVideoClickListener {
        void onVideoClick(VideoInfo video, int position);
    }
}
