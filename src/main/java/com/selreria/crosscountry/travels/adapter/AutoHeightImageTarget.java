package com.selreria.crosscountry.travels.adapter;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.common.info.VideoInfo;

/**
 * Picture of unknown size: once loaded, its size is kept on the VideoInfo and the cover gets the
 * row width at the picture's aspect ratio.
 */
public class AutoHeightImageTarget extends SimpleTarget<Drawable> {
    public final TravelDetailAdapter.VideoInfoViewHolder holder;
    public final VideoInfo info;

    public AutoHeightImageTarget(TravelDetailAdapter.VideoInfoViewHolder holder, VideoInfo info) {
        this.holder = holder;
        this.info = info;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        info.setImgWidth(resource.getIntrinsicWidth());
        info.setImgHeight(resource.getIntrinsicHeight());
        ViewGroup.LayoutParams params = holder.ivDiaryImgCover.getLayoutParams();
        params.height = holder.adapter.itemWidth * info.getImgHeight() / info.getImgWidth();
        holder.ivDiaryImgCover.setLayoutParams(params);
        holder.ivDiaryImgCover.setImageDrawable(resource);
    }
}
