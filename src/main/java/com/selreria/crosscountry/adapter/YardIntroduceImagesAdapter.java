/*
 * Shows a camp introduction's images and videos in a RecyclerView, one item per VideoInfo.
 * setVideoList supplies the list, and each bind fills a holder whose views ButterKnife binds.
 * Clicks go to the listener from setListener, along with the item's current position. All holders
 * share the adapter's itemWidth, which the first bind measures and later binds reuse to size
 * picture covers.
 */
package com.selreria.crosscountry.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.VideoCoverTarget;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.common.info.VideoInfo;
import com.netease.nim.uikit.common.activity.BaseActivity;
import com.yueyexia.app.R;

import app.util.AppUtils;
import app.ui.display.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 营地介绍图片详情信息
 */

public class YardIntroduceImagesAdapter extends RecyclerView.Adapter<YardIntroduceImagesAdapter.VideoInfoViewHolder> {

    public BaseActivity activity;
    public List<VideoInfo> videoList;
    public OnItemClickListener listener;
    /**
     * Zero until the first bind fills it, and never recomputed once it is nonzero, even if the
     * RecyclerView is later resized.
     */
    public int itemWidth;

    public static int getItemWidth(YardIntroduceImagesAdapter adapter) {
        return adapter.itemWidth;
    }
    public String description;

    public YardIntroduceImagesAdapter(BaseActivity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public VideoInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_diary_list_video_view, parent, false);
        return new VideoInfoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoInfoViewHolder holder, int position) {
        // Assumes videoList is non-null, which holds because getItemCount returns 0 for a null
        // list and no binds are requested then.
        holder.bindVideoInfo(videoList.get(position));
    }

    @Override
    public int getItemCount() {
        return videoList == null ? 0 : videoList.size();
    }

    public void setVideoList(List<VideoInfo> videoList) {
        if (videoList != null)
            this.videoList = new ArrayList<VideoInfo>();

        // The given list is kept by reference, not copied, and a null list makes getItemCount
        // return 0.
        this.videoList = videoList;
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public class VideoInfoViewHolder extends RecyclerView.ViewHolder {

        public final YardIntroduceImagesAdapter adapter = YardIntroduceImagesAdapter.this;

        @BindView(R.id.bottom_video_player_num)
        public RelativeLayout videoNumView;
        @BindView(R.id.video_player_num)
        public TextView videoNum;
        @BindView(R.id.video_player_timer)
        public TextView videoTimer;
        @BindView(R.id.iv_diary_img_cover)
        public ImageView ivDiaryImgCover;
        @BindView(R.id.iv_play_icon)
        public ImageView ivPlayIcon;
        @BindView(R.id.tv_img_remarks)
        public TextView tvImgRemarks;

        public VideoInfoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindVideoInfo(VideoInfo info) {
            // Padding is reapplied on each bind: 15dp on the left and right, 5dp on the top and
            // bottom.
            itemView.setPadding(AppUtils.dpToPxWithContext(activity, 15.0F), AppUtils.dpToPxWithContext(activity, 5.0F), AppUtils.dpToPxWithContext(activity, 15.0F), AppUtils.dpToPxWithContext(activity, 5.0F));
            // Before layout the view's width is 0, so the fallback takes the screen width minus
            // 30dp, which matches the two 15dp side paddings; for example, a 1080px screen where
            // 30dp is 90px gives 990.
            if (itemWidth == 0) {
                itemWidth = itemView.getWidth();
                if (itemWidth == 0) {
                    itemWidth = ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(activity, 30);
                }
            }
            if (TextUtils.isEmpty(info.getDescription())) {
                tvImgRemarks.setVisibility(View.GONE);
            } else {
                tvImgRemarks.setVisibility(View.VISIBLE);
                tvImgRemarks.setText(info.getDescription());
            }
            // Flag 2 marks a video, which gets the play icon and loads its file directly; any
            // other flag takes the picture path.
            if (info.getFlag() == 2) {//视频
                ivPlayIcon.setVisibility(View.VISIBLE);
                Glide.with(ivDiaryImgCover).load(info.getFileName()).apply(RequestOptions.placeholderOf(R.drawable.default_image_res_grey)).into(ivDiaryImgCover);
            } else {//图片
                ivPlayIcon.setVisibility(View.GONE);
                if (info.getImgWidth() != 0 && info.getImgHeight() != 0) {
                    //按比例显示
                    int width = ScreenUtils.getScreenWidth(activity);
                    // Integer math multiplies before dividing: an 800x600 image on a 1080px screen
                    // gives a crop height of 600*1080/800 = 810, and with itemWidth 990 the cover
                    // height is 990*600/800 = 742 after truncation.
                    int height = info.getImgHeight() * width / info.getImgWidth();
                    int coverHeight = itemWidth * info.getImgHeight() / info.getImgWidth();
                    ivDiaryImgCover.getLayoutParams().height = coverHeight;
                    // The cropped URL is stored on the VideoInfo and then built again for the
                    // Glide load, so both use the same width and height.
                    info.setCompressionFilePath(AppUtils.cropImageWithWatermark(info.getFileName(), width, height));
                    Glide.with(activity).load(AppUtils.cropImageWithWatermark(info.getFileName(), width, height)).apply(RequestOptions.centerCropTransform().placeholder(R.drawable.default_image_res_grey)).into(ivDiaryImgCover);
                } else {
                    //无尺寸时按屏宽 0.56 的高度显示
                    int width = ScreenUtils.getScreenWidth(activity);
                    // Without stored dimensions the crop height is 0.56 of the screen width,
                    // truncated; for example, 1080 * 0.56 = 604.8 becomes 604.
                    int height = (int) (ScreenUtils.getScreenWidth(activity) * 0.56);
                    info.setCompressionFilePath(AppUtils.cropImageWithWatermark(info.getFileName(), width, height));
                    // Integer.MIN_VALUE is Glide's original-size marker, so the image is decoded
                    // at full size and handed to a VideoCoverTarget built from this holder and the
                    // info, not loaded straight into the ImageView.
                    Glide.with(activity).load(AppUtils.cropImageWithWatermark(info.getFileName(), width, height)).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).override(Integer.MIN_VALUE, Integer.MIN_VALUE)).into(new VideoCoverTarget(this, info));
                }
            }
            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    // Both the position and the listener field are read at click time, so moves
                    // made after binding are reflected, and a listener set later still receives
                    // clicks.
                    listener.onItemClick(v, getAdapterPosition());
                }
            });
        }
    }

    public static interface OnItemClickListener {
        /**
         * 正常点击
         *
         * @param view
         * @param position
         */
        void onItemClick(View view, int position);
    }
}
