/*
 * Shows the entries of a diary being created in a RecyclerView, with upload status on the media
 * entries. Each VideoInfo is rendered either as a text row (flag 0) or as an image or video
 * thumbnail (any other flag), with an optional caption. A retry badge is drawn from the item's
 * upload flag. Callers refresh the badge alone by notifying an item change with a non-empty
 * payload, which reaches the three-argument onBindViewHolder and calls
 * ViewHolder.updateUploadState without reloading the image. setVideoList must be given a list
 * before rows can bind, and setOnItemClickListener before any row is tapped.
 */
package com.selreria.crosscountry.diary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.wiget.DoneRightDialog;
import com.yueyexia.app.R;

import app.diary.callback.DiaryResourceImageTarget;
import app.diary.callback.DiaryResourceSubmitListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;
import java.util.Locale;

public class DiaryCreateResourceListAdapter extends RecyclerView.Adapter<DiaryCreateResourceListAdapter.ViewHolder> {
    /**
     * Used for Glide requests, drawable lookups in the holder and the retry dialog; the inner
     * ViewHolder reads it through the outer instance.
     */
    public Context context;

    public static Context getContext(DiaryCreateResourceListAdapter adapter) {
        return adapter.context;
    }
    /**
     * The caller's list is stored as is, so changes made to it later show only after a notify
     * call.
     */
    public List<VideoInfo> videoList;
    public OnItemClickListener listener;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setVideoList is
        // called.
        return this.videoList == null ? 0 : this.videoList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.listener = onItemClickListener;
    }

    public DiaryCreateResourceListAdapter(Context context) {
        this.context = context;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_diary_create_resource, viewGroup, false));
    }

    public void setVideoList(List<VideoInfo> list) {
        this.videoList = list;
        // Rebinds every row, and each image is reloaded through Glide.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        VideoInfo videoInfo = this.videoList.get(position);
        // The flag picks the row form: 0 is text only, 1 loads getFileName() as an image, and any
        // other value loads getThumFileName() with the video icon shown.
        if (videoInfo.getFlag() == 0) {
            viewHolder.layout.setVisibility(View.GONE);
            viewHolder.tvText.setVisibility(View.VISIBLE);
            viewHolder.tvText.setText(videoInfo.getDescription());
            viewHolder.tvUploadProgress.setVisibility(View.GONE);
        } else {
            viewHolder.tvText.setVisibility(View.GONE);
            viewHolder.layout.setVisibility(View.VISIBLE);
            String fileName;
            if (videoInfo.getFlag() == 1) {
                fileName = videoInfo.getFileName();
                viewHolder.iv_video_icon.setVisibility(View.GONE);
            } else {
                fileName = videoInfo.getThumFileName();
                viewHolder.iv_video_icon.setVisibility(View.VISIBLE);
            }
            // A null or empty description hides the caption, so a recycled holder does not keep
            // the previous row's text.
            if (videoInfo.getDescription() != null && !videoInfo.getDescription().isEmpty()) {
                viewHolder.tvImgText.setVisibility(View.VISIBLE);
                viewHolder.tvImgText.setText(videoInfo.getDescription());
            } else {
                viewHolder.tvImgText.setVisibility(View.GONE);
            }
            // The image is center-cropped first and then given 4-pixel rounded corners; the same
            // placeholder drawable is used for loading and for errors.
            Glide.with(this.context).load(fileName).apply(new RequestOptions().placeholder(R.drawable.nim_default_img).error(R.drawable.nim_default_img).transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(4)))).into(new DiaryResourceImageTarget(this, viewHolder));
            // updateUploadState looks up the item by the holder's adapter position, not by the bound position.
            viewHolder.updateUploadState();
            // Only upload flags 2 and 5 open the confirm dialog; tapping the badge in any other
            // state does nothing. The flag is read when the tap happens, so later changes to the
            // same VideoInfo count.
            viewHolder.tvUploadProgress.setOnClickListener(view -> {
                if (videoInfo.getUploadFlag() == 2 || videoInfo.getUploadFlag() == 5) {
                    new DoneRightDialog(this.context, "是否重试？", new DiaryResourceSubmitListener(this, viewHolder, videoInfo)).getDialog().show();
                }
            });

        }
        // The position is captured at bind time and set on text and media rows alike, so a row
        // that moved without a rebind reports its old position.
        viewHolder.itemView.setOnClickListener(view -> listener.click(position));

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position, @NonNull List<Object> payloads) {
        // With a payload, media items only refresh their upload state
        if (videoList.get(position).getFlag() == 0 || payloads.isEmpty()) {
            onBindViewHolder(viewHolder, position);
        } else {
            viewHolder.updateUploadState();
        }

    }

    /**
     * Non-static, so it can read the adapter's videoList and context when it refreshes its own
     * upload badge.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_video_icon)
        public ImageView iv_video_icon;
        @BindView(R.id.iv_img)
        public ImageView ivImg;
        @BindView(R.id.ll_img_layout)
        public LinearLayout layout;
        @BindView(R.id.rl_layout)
        public RelativeLayout rl_layout;
        @BindView(R.id.tv_change)
        public TextView tvChange;
        @BindView(R.id.tv_img_text)
        public TextView tvImgText;
        @BindView(R.id.tv_text)
        public TextView tvText;
        @BindView(R.id.iv_diary_progress)
        public TextView tvUploadProgress;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * The item is fetched again by the holder's current adapter position. An upload flag
         * outside 1 to 5 matches no case and leaves the badge as the last bind set it.
         */
        private void updateUploadState() {
            VideoInfo videoInfo = videoList.get(getAdapterPosition());


            // Every case sets the visibility and the background. Case 1 sets no text, and the
            // badge is hidden then anyway.
            switch (videoInfo.getUploadFlag()) {
                case 1: { //上传成功
                    tvUploadProgress.setVisibility(View.GONE);
                    tvUploadProgress.setBackground(context.getResources().getDrawable(R.drawable.circle_ffda44));
                    break;
                }
                case 2: {//上传失败
                    tvUploadProgress.setVisibility(View.VISIBLE);
                    tvUploadProgress.setBackground(context.getResources().getDrawable(R.drawable.icon_upload_retry));
                    tvUploadProgress.setText("");
                    break;
                }
                case 3: {//等待上传
                    tvUploadProgress.setVisibility(View.VISIBLE);
                    tvUploadProgress.setBackground(context.getResources().getDrawable(R.drawable.circle_ffda44));
                    tvUploadProgress.setText("等待");
                    break;
                }
                case 4: {//正在上传
                    tvUploadProgress.setVisibility(View.VISIBLE);
                    // Locale.CHINA fixes the digits; %% prints a literal percent sign, so a
                    // progress of 37 shows "37%".
                    tvUploadProgress.setText(String.format(Locale.CHINA, "%d%%",
                            videoInfo.getProgress()));
                    tvUploadProgress.setBackground(context.getResources().getDrawable(R.drawable.circle_ffda44));
                    break;
                }
                case 5: {//重连
                    tvUploadProgress.setVisibility(View.VISIBLE);
                    tvUploadProgress.setBackground(context.getResources().getDrawable(R.drawable.circle_ffda44));
                    tvUploadProgress.setText("重连");
                    break;
                }
            }
        }
    }

    /**
     * Receives the bound row position from the row click listener.
     */
    public interface OnItemClickListener {
        void click(int position);
    }
}
