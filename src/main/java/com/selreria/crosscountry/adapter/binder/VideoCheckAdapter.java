/*
 * Lists videos in a RecyclerView, each row showing a thumbnail loaded from the video's file name
 * and its length as minutes and seconds. setData supplies the list and getItemCount reports its
 * size. onBindViewHolder fills rows inflated from check_video_item and reports taps to an optional
 * PositionListener.
 */
package com.selreria.crosscountry.adapter.binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import chat.media.ImageLoader2;

import com.common.info.VideoInfo;
import com.yueyexia.app.R;

import app.comment.CommonUtils;
import app.model.VideoInfoHolder;
import app.recycler.gesture.PositionListener;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class VideoCheckAdapter extends RecyclerView.Adapter<VideoCheckAdapter.ViewHolder> {
    public final LayoutInflater inflater;
    public List<VideoInfo> videos;
    public PositionListener listener;


    public VideoCheckAdapter(Context context) {
        super();
        inflater = LayoutInflater.from(context);
    }

    public void setListener(PositionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list, as before setData is first called, counts as empty, so no rows are bound.
        return videos == null ? 0 : videos.size();
    }

    /**
     * Stores the caller's list reference without notifying the adapter, so the caller must trigger
     * a refresh before the RecyclerView redraws.
     */
    public void setData(List<VideoInfo> infos) {
        videos = infos;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Made visible on every bind, so a recycled row shows the frame whatever state it was left
        // in.
        holder.fmButtonView.setVisibility(View.VISIBLE);
        final VideoInfo video = videos.get(position);
        ImageLoader2.loadImageFromView(holder.itemView, video.getFileName(), holder.videoIv);
        holder.videoTime.setText(CommonUtils.formatMinutesSeconds(video.getLength()));
        holder.itemView.setOnClickListener(v -> EventBus.getDefault().post(VideoInfoHolder.fromVideoInfo(video)));
        // Reports the position captured at bind time; if no listener is set, the tap is ignored.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPositionSelected(position);
            }
        });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = inflater.inflate(R.layout.check_video_item, parent, false);
        return new ViewHolder(root);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.video_iv)
        public ImageView videoIv;
        @BindView(R.id.video_time)
        public TextView videoTime;
        @BindView(R.id.fm_button_view)
        public FrameLayout fmButtonView;

        public ViewHolder(View root) {
            super(root);
            ButterKnife.bind(this, root);
        }
    }
}
