/*
 * Lists a diary's entries in a RecyclerView with two row kinds: plain text rows, and media rows
 * for images and videos. getItemViewType returns each VideoInfo flag, and onCreateViewHolder maps
 * it to a holder. onBindViewHolder fills that holder: it sizes and loads a cropped, watermarked
 * image, or a video thumbnail with duration and play count. Tapping a media row opens the browser
 * activity with share data built from exerciseDetails and sharePrefix. setData supplies the list,
 * and setExerciseDetails, setSharePrefix and setDiaryId supply state that click handling and
 * see-count reporting read later.
 */
package com.selreria.crosscountry.diary.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.activity.VideoImageBrowserActivity;
import com.selreria.crosscountry.bean.ExerciseDetailsRes;
import com.selreria.crosscountry.bean.ShareBean;
import com.selreria.crosscountry.bean.request.VideoLookNumRequest;
import com.yueyexia.app.R;

import app.comment.CommonUtils;
import app.diary.callback.DiaryAutherCallback;
import app.diary.callback.DiaryImageTarget;
import app.ui.display.util.ScreenUtils;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.util.AppUtils;
import app.util.UserPrefs;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses the base ViewHolder type because it returns two unrelated holder classes.
 */
public class DiaryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ExerciseDetailsRes exerciseDetails;
    public final LayoutInflater inflater;
    public int diaryId;
    /**
     * Row width used to scale image cover heights; it is measured on the first media bind and kept
     * from then on.
     */
    public int itemWidth;

    public static int getItemWidth(DiaryListAdapter adapter) {
        return adapter.itemWidth;
    }
    /**
     * Empty by default, so the share detail is only the description or the fallback string.
     */
    public String sharePrefix = "";
    public List<VideoInfo> videoList;

    public void setDiaryId(int diaryId) {
        this.diaryId = diaryId;
    }

    @Override
    public int getItemCount() {
        return this.videoList == null ? 0 : this.videoList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The flag doubles as the view type; onCreateViewHolder decides which flags get the media
        // layout.
        return this.videoList.get(position).getFlag();
    }

    public DiaryListAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Sends the resource id, the stored app token and diaryId as JSON, with the response handled
     * by DiaryAutherCallback.
     */
    private void reportSeeCount(int resourceId) {
        VideoLookNumRequest videoLookNumRequest = new VideoLookNumRequest();
        videoLookNumRequest.setId(resourceId);
        videoLookNumRequest.setToken(UserPrefs.getAppToken());
        videoLookNumRequest.diaryID = this.diaryId;
        HttpPost.postJson(this, "https://api.app.example/v17/Activity/UpdateDiaryResourceSeeCount", GsonUtils.toJson3(videoLookNumRequest), new DiaryAutherCallback(this));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        final VideoInfo videoInfo = this.videoList.get(position);
        // Null entries leave the holder as it was last bound.
        if (videoInfo == null) {
            return;
        }
        if (viewHolder instanceof TextViewHolder) {
            ((TextViewHolder) viewHolder).textContent.setText(videoInfo.getDescription());
        } else if (viewHolder instanceof DiaryListHolder) {
            // Before layout the row width is 0. The fallback is the screen width minus 32 dp, for
            // example 1080 − 96 = 984 if dp2px returns 96 for 32 dp.
            if (this.itemWidth == 0) {
                this.itemWidth = viewHolder.itemView.getWidth();
                if (this.itemWidth == 0) {
                    this.itemWidth = ScreenUtils.getScreenWidth(this.context) - ScreenUtils.dp2px(this.context, 32);
                }
            }
            final DiaryListHolder diaryListHolder = (DiaryListHolder) viewHolder;
            // The share data comes from exerciseDetails, so setExerciseDetails must be called
            // before any media row is clicked. An empty activity description falls back to the
            // share_content string, and sharePrefix is put in front in both cases. The browser
            // opens at position over the whole videoList.
            viewHolder.itemView.setOnClickListener(view -> {
                ArrayList arrayList = new ArrayList();
                arrayList.add(videoInfo);
                String detail;
                ShareBean shareBean = new ShareBean();
                String shareContent = this.context.getResources().getString(R.string.share_content);
                if (TextUtils.isEmpty(this.exerciseDetails.getActivityDescripition())) {
                    detail = this.sharePrefix + shareContent;
                } else {
                    detail = this.sharePrefix + this.exerciseDetails.getActivityDescripition();
                }
                shareBean.setId(this.exerciseDetails.getExerciseId()).setCouverUrl(this.exerciseDetails.getCoverImgUrl()).setDetail(detail).setTitle(this.exerciseDetails.getActivityName()).setType(3);
                VideoImageBrowserActivity.startWithDiary(this.context, position, this.videoList, shareBean, 2);
            });
            if (TextUtils.isEmpty(videoInfo.getDescription())) {
                diaryListHolder.tvImgRemarks.setVisibility(View.GONE);
            } else {
                diaryListHolder.tvImgRemarks.setVisibility(View.VISIBLE);
                diaryListHolder.tvImgRemarks.setText(videoInfo.getDescription());
            }
            videoInfo.getFileName();
            // Flag 1 is an image; any other media flag is drawn as a video.
            if (videoInfo.getFlag() == 1) {
                diaryListHolder.ivPlayIcon.setVisibility(View.GONE);
                diaryListHolder.videoNumView.setVisibility(View.GONE);
                // With known dimensions the height is computed in advance. For an 800×600 image on
                // a 1080-pixel screen, the crop request is 1080×810. The cover height on a
                // 984-pixel row is 984·600/800 = 738, with integer division truncating.
                if (videoInfo.getImgWidth() != 0 && videoInfo.getImgHeight() != 0) {
                    int screenWidth = ScreenUtils.getScreenWidth(this.context);
                    int imgHeight = (videoInfo.getImgHeight() * screenWidth) / videoInfo.getImgWidth();
                    String cropImageWithWatermark = AppUtils.cropImageWithWatermark(videoInfo.getFileName(), screenWidth, imgHeight);
                    // The cropped path is written back onto the VideoInfo held in videoList, the
                    // same list passed to the browser on click.
                    videoInfo.setCompressionFilePath(cropImageWithWatermark);
                    diaryListHolder.ivDiaryImgCover.getLayoutParams().height = (this.itemWidth * videoInfo.getImgHeight()) / videoInfo.getImgWidth();
                    Glide.with(this.context).load(cropImageWithWatermark).apply(RequestOptions.centerCropTransform().placeholder(R.drawable.default_image_res_grey)).into(diaryListHolder.ivDiaryImgCover);
                } else {
                    int screenWidth = ScreenUtils.getScreenWidth(this.context);
                    // Without dimensions the crop height is 0.56 of the screen width, truncated:
                    // 1080 gives 604. Sizing is then left to DiaryImageTarget.
                    int cropHeight = (int) (ScreenUtils.getScreenWidth(this.context) * 0.56d);
                    String cropImageWithWatermark2 = AppUtils.cropImageWithWatermark(videoInfo.getFileName(), screenWidth, cropHeight);
                    videoInfo.setCompressionFilePath(cropImageWithWatermark2);
                    Glide.with(this.context).load(cropImageWithWatermark2).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).override(Integer.MIN_VALUE, Integer.MIN_VALUE)).into(new DiaryImageTarget(this, videoInfo, diaryListHolder));

                }
            } else {
                String thumFileName = videoInfo.getThumFileName();
                diaryListHolder.videoNumView.setVisibility(View.VISIBLE);
                diaryListHolder.ivPlayIcon.setVisibility(View.VISIBLE);
                diaryListHolder.videoTimer.setText(CommonUtils.formatMinutesSeconds(videoInfo.getLength()));
                // Formats with the default locale, unlike the create adapter's progress text.
                diaryListHolder.videoNum.setText(String.format("播放%d次", videoInfo.getSeeCount()));
                ViewGroup.LayoutParams layoutParams = diaryListHolder.ivDiaryImgCover.getLayoutParams();
                // Videos always take full width and a fixed 180 dp cover height, whatever the
                // thumbnail size.
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ScreenUtils.dp2px(this.context, 180);
                Glide.with(this.context).load(thumFileName).apply(RequestOptions.centerCropTransform().placeholder(R.drawable.default_image_res_grey)).into(diaryListHolder.ivDiaryImgCover);
            }
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Only flags 1 and 2 get the media layout; 0 and every other value fall through to the
        // text layout. Text rows show only the description.
        if (viewType != 0) {
            if (viewType == 1 || viewType == 2) {
                return new DiaryListHolder(this.inflater.inflate(R.layout.item_diary_list_video_view, viewGroup, false));
            }
        }
        return new TextViewHolder(this.inflater.inflate(R.layout.item_diary_list_text_view, viewGroup, false));
    }

    /**
     * Stores the caller's list as is and rebinds everything; a null list leaves the adapter empty.
     */
    public void setData(List<VideoInfo> list) {
        this.videoList = list;
        notifyDataSetChanged();
    }

    /**
     * Read by the media row click handler; it must be set before a media row is tapped.
     */
    public void setExerciseDetails(ExerciseDetailsRes exerciseDetailsRes) {
        this.exerciseDetails = exerciseDetailsRes;
    }

    public void setSharePrefix(String sharePrefix) {
        this.sharePrefix = sharePrefix;
    }

    public static class DiaryListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_diary_img_cover)
        public ImageView ivDiaryImgCover;
        @BindView(R.id.iv_play_icon)
        public ImageView ivPlayIcon;
        @BindView(R.id.iv_diary_img_cover_layout)
        public RelativeLayout rlImgCoverLayout;
        @BindView(R.id.tv_img_remarks)
        public TextView tvImgRemarks;

        @BindView(R.id.video_player_num)
        public TextView videoNum;

        @BindView(R.id.bottom_video_player_num)
        public RelativeLayout videoNumView;
        @BindView(R.id.video_player_timer)
        public TextView videoTimer;


        public DiaryListHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Finds its view with findViewById rather than ButterKnife, so it has no binding class.
     */
    static class TextViewHolder extends RecyclerView.ViewHolder {
        public TextView textContent;

        public TextViewHolder(View view) {
            super(view);
            this.textContent = (TextView) view.findViewById(R.id.tv_content);
        }
    }
}
