/*
 * Shows a diary's entries in edit mode as a RecyclerView of text rows and rounded image or video
 * thumbnails. setVideoList stores the list and refreshes all rows. onBindViewHolder then picks the
 * row form from each VideoInfo flag. Media rows load the item's local file through ImageLoader2
 * rather than a remote name, and the inner ViewHolder gets its views through ButterKnife.
 */
package com.selreria.crosscountry.diary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.info.VideoInfo;
import com.yueyexia.app.R;

import app.comment.CommonUtils;
import chat.media.ImageLoader2;

import java.util.List;

public class DiaryEditAdapter extends RecyclerView.Adapter<DiaryEditAdapter.ViewHolder> {
    public Context context;
    public List<VideoInfo> videoList;

    public void setVideoList(List<VideoInfo> list) {
        this.videoList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing binds before setVideoList is called.
        return this.videoList == null ? 0 : this.videoList.size();
    }

    public DiaryEditAdapter(Context context) {
        this.context = context;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_diary_edit, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // Made visible on every bind, so a recycled row that was hidden elsewhere shows again.
        viewHolder.itemView.setVisibility(View.VISIBLE);
        VideoInfo videoInfo = this.videoList.get(position);
        // Flag 0 is a text entry; any other flag is treated as media.
        if (videoInfo.getFlag() == 0) {
            viewHolder.tvText.setVisibility(View.VISIBLE);
            viewHolder.tvText.setText(videoInfo.getDescription());
            // Text rows hide ivImg and iv_video_icon, then return here.
            viewHolder.ivImg.setVisibility(View.GONE);
            viewHolder.iv_video_icon.setVisibility(View.GONE);
            return;
        }
        viewHolder.tvText.setVisibility(View.GONE);
        viewHolder.ivImg.setVisibility(View.VISIBLE);
        // Flag 1 is an image with no play icon; every other non-zero flag shows the video icon
        // over the same thumbnail.
        if (videoInfo.getFlag() == 1) {
            viewHolder.iv_video_icon.setVisibility(View.GONE);
        } else {
            viewHolder.iv_video_icon.setVisibility(View.VISIBLE);
        }
        // The corner radius is the value CommonUtils.dipToPxWithApp returns for 4.0.
        ImageLoader2.loadRoundedImageDefault(videoInfo.getLocalPath(), CommonUtils.dipToPxWithApp(4.0f), viewHolder.ivImg);
    }

    /**
     * Non-static like the adapter's other holder, though it uses only its own bound fields.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        public ImageView ivImg;
        @BindView(R.id.iv_video_icon)
        public ImageView iv_video_icon;
        @BindView(R.id.tv_text)
        public TextView tvText;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
