/*
 * Binds media entries into the diary list's holder in three forms chosen by the entry's flag. Flag
 * 0 is a text-only block, 1 is an image, and any other value is a video with duration, play count
 * and thumbnail. Tapping an image or video opens the media browser at the entry's index in
 * videoList, with a share payload built from exerciseDetails and keyword. A null videoList makes
 * the tap do nothing, while exerciseDetails is read without a check. Because holders are recycled,
 * each branch resets the visibility, caption style and click listener it relies on.
 */
package app.exercise.adapter.listener;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.activity.VideoImageBrowserActivity;
import com.selreria.crosscountry.bean.ExerciseDetailsRes;
import com.selreria.crosscountry.bean.ShareBean;
import com.selreria.crosscountry.diary.adapter.DiaryListAdapter;
import com.netease.nim.demo.MyApplication;
import com.yueyexia.app.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import app.util.AppUtils;
import app.comment.CommonUtils;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

import androidx.annotation.NonNull;

public class DiaryVideoAdapter extends ItemViewBinder<VideoInfo, DiaryListAdapter.DiaryListHolder> {

    /**
     * Supplies the share id, cover, title and description, and is read on every tap rather than at
     * bind time.
     */
    public ExerciseDetailsRes exerciseDetails;
    /**
     * The list the browser pages through. indexOf looks up the bound entry here by equals to find
     * the start page.
     */
    public List<VideoInfo> videoList;
    /**
     * Placed directly before the share description, with no separator.
     */
    public String keyword;
    /**
     * Target pixel width for image loads, computed once: screen width minus 32dp. For example, a
     * 1080px screen at density 3 gives 1080 - 96 = 984.
     */
    public int imageWidth = 0;
    public Activity activity;

    public DiaryVideoAdapter(Activity activity) {
        this.activity = activity;
        imageWidth = com.qmuiteam.qmui.util.QMUIDisplayHelper.getScreenWidth(MyApplication.getInstance()) - CommonUtils.dipToPxWithApp(32.0F);
    }


    public void setExerciseDetails(ExerciseDetailsRes exerciseDetails) {
        this.exerciseDetails = exerciseDetails;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @NonNull
    @Override
    public DiaryListAdapter.DiaryListHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.item_diary_list_video_view, parent, false);
        // Inflated unattached so the parent's layout params are used. The padding is 10dp on the
        // sides and 1dp top and bottom.
        itemView.setPadding(CommonUtils.dipToPxWithApp(10.0F), CommonUtils.dipToPxWithApp(1.0F), CommonUtils.dipToPxWithApp(10.0F), CommonUtils.dipToPxWithApp(1.0F));
        return new DiaryListAdapter.DiaryListHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull DiaryListAdapter.DiaryListHolder holder, @NonNull VideoInfo info) {
        // Text-only entries hide the cover and counters and return early. Any click listener from
        // an earlier bind is cleared for them here.
        if (info.getFlag() == 0) {
            holder.itemView.setOnClickListener(null);
            holder.rlImgCoverLayout.setVisibility(View.GONE);
            holder.videoNumView.setVisibility(View.GONE);
            // Switches the shared remarks view to the text-only style (16, dark on white). The
            // caption branch sets 14 with white on dark grey, so this restyling is what undoes a
            // recycled media row's look.
            if (holder.tvImgRemarks.getTextSize() != 16) {
                holder.tvImgRemarks.setTextSize(16);
                holder.tvImgRemarks.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.color_black_333333));
                holder.tvImgRemarks.setBackgroundColor(Color.WHITE);
            }
            holder.tvImgRemarks.setText(info.getDescription());
            holder.tvImgRemarks.setVisibility(View.VISIBLE);
            // Padding is 10dp on all sides here versus 10/5dp for captions. It is set on every
            // bind because it is outside the size check.
            holder.tvImgRemarks.setPadding(CommonUtils.dipToPxWithApp(10.0F), CommonUtils.dipToPxWithApp(10.0F), CommonUtils.dipToPxWithApp(10.0F), CommonUtils.dipToPxWithApp(10.0F));
            return;
        }

        // Shown again because a recycled text-only holder may have left it GONE.
        holder.rlImgCoverLayout.setVisibility(View.VISIBLE);
        holder.itemView.setOnClickListener(view -> {
            if (videoList == null) return;
            ShareBean shareBean = new ShareBean();
            String shareDetail = MyApplication.getInstance().getResources().getString(R.string.share_content);
            // The share text is keyword followed by the activity description, or by the default
            // share string when that description is empty.
            if (!TextUtils.isEmpty(exerciseDetails.getActivityDescripition()))
                shareDetail = keyword + exerciseDetails.getActivityDescripition();
            else
                shareDetail = keyword + shareDetail;
            shareBean.setId(exerciseDetails.getExerciseId())
                    .setCouverUrl(exerciseDetails.getCoverImgUrl())
                    .setDetail(shareDetail)
                    .setTitle(exerciseDetails.getActivityName())
                    .setType(3);
            // The start index comes from indexOf, so it is -1 when info is not in videoList.
            VideoImageBrowserActivity.startWithDiary(activity, videoList.indexOf(info), videoList, shareBean, 2);
        });

        // An empty description hides the caption only; the cover stays visible.
        if (TextUtils.isEmpty(info.getDescription())) {
            holder.tvImgRemarks.setVisibility(View.GONE);

        } else {
            if (holder.tvImgRemarks.getTextSize() != 14) {
                holder.tvImgRemarks.setTextSize(14);
                holder.tvImgRemarks.setTextColor(Color.WHITE);
                holder.tvImgRemarks.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.grey_1b1b1b));
            }
            holder.tvImgRemarks.setVisibility(View.VISIBLE);
            holder.tvImgRemarks.setText(info.getDescription());
            holder.tvImgRemarks.setPadding(CommonUtils.dipToPxWithApp(10.0F), CommonUtils.dipToPxWithApp(5.0F), CommonUtils.dipToPxWithApp(10.0F), CommonUtils.dipToPxWithApp(5.0F));
        }
        // Flag 1 is an image, with no play icon or counter. The URL is resized to imageWidth, and
        // Integer.MIN_VALUE is Glide's original-size marker, so only the width is fixed.
        if (info.getFlag() == 1) {
            holder.ivPlayIcon.setVisibility(View.GONE);
            holder.videoNumView.setVisibility(View.GONE);
            Glide.with(MyApplication.getInstance()).load(AppUtils.resizeImageUrl(info.getFileName(), imageWidth))
                    .apply(RequestOptions.placeholderOf(R.drawable.shape_diary_img_placeholder)
                            .override(imageWidth, Integer.MIN_VALUE)).into(holder.ivDiaryImgCover);
        } else {
            // Any other flag is shown as a video. It gets a minutes:seconds duration from
            // getLength and a play-count label, and its thumbnail is center-cropped at a fixed
            // 180dp height.
            holder.videoNumView.setVisibility(View.VISIBLE);
            holder.ivPlayIcon.setVisibility(View.VISIBLE);
            holder.videoTimer.setText(CommonUtils.formatMinutesSeconds(info.getLength()));
            holder.videoNum.setText(String.format("播放%s次", info.getSeeCount()));
            Glide.with(MyApplication.getInstance()).load(info.getThumFileName())
                    .apply(RequestOptions.centerCropTransform().placeholder(R.drawable.default_image_res_grey).override(Integer.MIN_VALUE, CommonUtils.dipToPxWithApp(180.0F)))
                    .into(holder.ivDiaryImgCover);
        }
    }
}
