/*
 * Shows each media entry of a travel log as a row and opens a browser when one is tapped.
 * setTravelsDetails must be called first: it stores the details and rebuilds videoList, the
 * entries whose flag is not 0. bind picks the layout by flag. Flag 1 shows a still cover sized
 * from the entry's own dimensions, while any other flag shows a thumbnail with duration and play
 * count. viewWidth is measured on the first bind and then shared by every row.
 */
package com.selreria.crosscountry.travels.viewbinder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.activity.VideoImageBrowserActivity;
import com.selreria.crosscountry.bean.ShareBean;
import com.selreria.crosscountry.bean.TravelsDetailsRes;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.yueyexia.app.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.util.AppUtils;
import app.travels.comment.VideoCoverTarget;
import app.comment.CommonUtils;
import app.ui.display.util.ScreenUtils;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 游记的视频
 */
public class TravelsVideoViewBinder extends ItemViewBinder<VideoInfo, TravelsVideoViewBinder.ViewHolder> {

    public Activity activity;
    /**
     * The list is cleared and refilled in place rather than replaced. It is what the browser
     * receives, with the tapped entry's index found by indexOf.
     */
    public List<VideoInfo> videoList = new ArrayList<VideoInfo>();
    /**
     * This stays 0 until the first bind computes it, and later binds reuse that value.
     */
    public int viewWidth;
    public TravelsDetailsRes travelsDetails;
    public TravelsVideoViewBinder(Activity activity) {
        this.activity= activity;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_diary_list_video_view, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Before any row has been bound, this returns 0.
     */
    public static int getViewWidth(TravelsVideoViewBinder binder) {
        return binder.viewWidth;
    }

    //赋值游记详情
    public void setTravelsDetails(TravelsDetailsRes travelsDetails) {
        this.travelsDetails = travelsDetails;
        // refreshVideoList reads resources straight from travelsDetails, so passing null fails
        // here with a NullPointerException.
        refreshVideoList();
    }
    //重置视频列表
    private void refreshVideoList(){
        // Clearing first means a null or empty resource list leaves videoList empty rather than
        // holding the previous log's entries.
        videoList.clear();
        List<VideoInfo> resources = travelsDetails.getListTravelsResource();
        if(resources == null || resources.isEmpty()){
            return ;
        }
        for (VideoInfo video : resources) {
            // Entries with flag 0 are left out. The click handler also ignores them, so they are
            // never opened in the browser.
            if(video.getFlag() != 0){
                videoList.add(video);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull VideoInfo item) {
        // Padding is 20dp on each side, 10dp on top and none on the bottom. It is reapplied on
        // every bind, so recycled rows stay consistent.
        holder.itemView.setPadding(AppUtils.dpToPxWithContext(activity,20.0F),AppUtils.dpToPxWithContext(activity,10.0F), AppUtils.dpToPxWithContext(activity,20.0F),0);
        holder.bind(item);
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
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
        /**
         * This exposes the enclosing binder, and therefore fields such as viewWidth and activity,
         * through the holder.
         */
        public final TravelsVideoViewBinder viewBinder = TravelsVideoViewBinder.this;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
        public void bind(VideoInfo info){
            // If the row has not been laid out yet, getWidth returns 0. The fallback is then
            // screen width minus 32dp, so a 1080px screen at density 3 gives 1080 − 96 = 984.
            if(viewWidth==0){
                viewWidth = itemView.getWidth();
                if (viewWidth == 0){
                    viewWidth = ScreenUtils.getScreenWidth(activity)  - ScreenUtils.dpToPx(activity, 32);
                }
            }
            // A tap opens the browser only for a nonzero flag with details set and auditing equal
            // to 1; every other tap does nothing.
            itemView.setOnClickListener(v->{
                //已经审核可以点击
                if(info.getFlag() != 0
                        && travelsDetails != null
                        && travelsDetails.getAuditing() == 1){
                    //视频
                    ShareBean shareObj = new ShareBean();
                    // The share object carries the log's id, cover URL, a title taken from the
                    // name or summary, and type 5.
                    shareObj.setId(travelsDetails.getId()).setCouverUrl(travelsDetails.getCoverImgUrl()).setTitle(StringUtil.firstNotEmpty(travelsDetails.getTravelsName(),travelsDetails.getSummarize())).setType(5);
                    //预览视频
                    VideoImageBrowserActivity.startWithShare(activity, videoList.indexOf(info), videoList, shareObj);
                }
            });

            // TextUtils.isEmpty treats null like "", so remarks are hidden in both cases.
            if(TextUtils.isEmpty(info.getDescription())){
                tvImgRemarks.setVisibility(View.GONE);
            }else {
                tvImgRemarks.setVisibility(View.VISIBLE);
                tvImgRemarks.setText(info.getDescription());
            }

            // Flag 1 rows hide the play icon and counter. The cropped URL is also stored on the
            // entry as its compression path.
            if (info.getFlag() == 1) {
                String fileName = info.getFileName();
                ivPlayIcon.setVisibility(View.GONE);
                videoNumView.setVisibility(View.GONE);
                // When either dimension is unknown, the request is sized at screen width and 0.56
                // of it: a 1080px screen gives 1080 × 0.56 = 604.8, truncated to 604. The cover is
                // then filled by VideoCoverTarget instead of directly.
                if(info.getImgWidth() == 0 || info.getImgHeight() == 0){
                    int width = ScreenUtils.getScreenWidth(activity);
                    int height = (int) (ScreenUtils.getScreenWidth(activity)  * 0.56);
                    info.setCompressionFilePath(AppUtils.cropImageWithWatermark(fileName, width, height));
                    Glide.with(activity).load(AppUtils.cropImageWithWatermark(fileName, width, height)).apply(new RequestOptions().placeholder(R.drawable.default_image_res_grey).diskCacheStrategy(DiskCacheStrategy.RESOURCE).override(Integer.MIN_VALUE, Integer.MIN_VALUE)).into(new VideoCoverTarget(this, info));
                }else{
                    int width = ScreenUtils.getScreenWidth(activity);
                    // The integer scaling keeps the aspect ratio: a 1080px screen and an 800×600
                    // image give 1080 × 600 / 800 = 810. The multiplication happens before the
                    // division, so the remainder is dropped only once.
                    int height = width*info.getImgHeight()/info.getImgWidth();
                    info.setCompressionFilePath(AppUtils.cropImageWithWatermark(fileName, width, height));
                    // The displayed height scales to viewWidth instead of screen width, so with
                    // viewWidth 984 the same image gets 984 × 600 / 800 = 738.
                    ivDiaryImgCover.getLayoutParams().height = viewWidth*info.getImgHeight()/info.getImgWidth();
                    Glide.with(activity).load(AppUtils.cropImageWithWatermark(fileName, width, height)).apply(RequestOptions.centerCropTransform().placeholder(R.drawable.default_image_res_grey)).into(ivDiaryImgCover);
                }
            } else {
                String thumFileName = info.getThumFileName();
                videoNumView.setVisibility(View.VISIBLE);
                ivPlayIcon.setVisibility(View.VISIBLE);

                videoTimer.setText(CommonUtils.formatMinutesSeconds(info.getLength()));
                videoNum.setText(String.format("播放%s次",info.getSeeCount()));
                // The width and a fixed 180dp height are reset here, so a recycled row does not
                // keep the aspect-based height set by an earlier flag-1 bind.
                ViewGroup.LayoutParams layoutParams = ivDiaryImgCover.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ScreenUtils.dpToPx(activity,180);
                Glide.with(activity).load(AppUtils.cropImageToScreen(thumFileName)).apply(RequestOptions.centerCropTransform().placeholder(R.drawable.default_image_res_grey)).into(ivDiaryImgCover);
            }

        }
    }
}
