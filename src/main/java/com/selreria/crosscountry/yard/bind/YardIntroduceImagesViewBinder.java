/*
 * Shows one image with an optional remark in a list of VideoInfo items. The holder inflates
 * item_yard_introduce_images, and each bind sizes and loads the image from the item's file name,
 * shows or hides the remark, and forwards image taps to the listener given through setListener.
 */
package com.selreria.crosscountry.yard.bind;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aliyun.common.utils.DensityUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.common.info.VideoInfo;
import app.ui.display.util.ScreenUtils;
import com.selreria.crosscountry.listener.GenericListener;
import com.netease.nim.demo.MyApplication;
import app.util.AppUtils;
import com.yueyexia.app.R;

import me.drakeet.multitype.ItemViewBinder;

public class YardIntroduceImagesViewBinder extends ItemViewBinder<VideoInfo, YardIntroduceImagesViewBinder.YardIntroduceImagesViewHolder> {
    /**
     * Receives the item whose image was tapped; it must be set before any tap, since the click
     * lambda calls it without a null check.
     */
    public GenericListener<VideoInfo> listener;

    public void setListener(GenericListener<VideoInfo> listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public YardIntroduceImagesViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_yard_introduce_images, parent, false);
        return new YardIntroduceImagesViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull YardIntroduceImagesViewHolder holder, @NonNull VideoInfo item) {
        // Target width is the screen width minus DensityUtil.dip2px(20.0F). For example, if that
        // conversion gives 60 on a 1080-pixel screen, width is 1020, which is used for the max
        // width, the URL and the decode size.
        int width = ScreenUtils.getScreenWidth(MyApplication.getInstance()) - DensityUtil.dip2px(20.0F);
        holder.ivDiaryImgCover.setMaxWidth(width);
        // Integer.MIN_VALUE as the override height is Glide's SIZE_ORIGINAL, so only the width is
        // fixed; the grey drawable covers both loading and failure.
        Glide.with(holder.ivDiaryImgCover)
                .load(AppUtils.resizeImageUrl(item.getFileName(), width))
                .apply(RequestOptions.placeholderOf(R.drawable.default_image_res_grey)
                        .error(R.drawable.default_image_res_grey)
                        .override(width, Integer.MIN_VALUE))
                .into(holder.ivDiaryImgCover);
        if (TextUtils.isEmpty(item.getDescription())) {
            holder.tvImgRemarks.setVisibility(View.GONE);
        } else {
            holder.tvImgRemarks.setVisibility(View.VISIBLE);
            holder.tvImgRemarks.setText(item.getDescription());
        }
        holder.ivDiaryImgCover.setOnClickListener(v -> listener.clickListener(item));
    }

    class YardIntroduceImagesViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_diary_img_cover)
        public ImageView ivDiaryImgCover;

        @BindView(R.id.tv_img_remarks)
        public TextView tvImgRemarks;

        public YardIntroduceImagesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
