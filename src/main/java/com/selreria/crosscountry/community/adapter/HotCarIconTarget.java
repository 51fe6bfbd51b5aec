package com.selreria.crosscountry.community.adapter;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 固定尺寸加载热门图标并放入该行的封面图
 */
public class HotCarIconTarget extends SimpleTarget<Drawable> {
    public final CommunityCarTypeAdapter.CarTypeViewHolder holder;
    public final CommunityCarTypeAdapter owner;

    public HotCarIconTarget(CommunityCarTypeAdapter owner, int width, int height, CommunityCarTypeAdapter.CarTypeViewHolder holder) {
        super(width, height);
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
        holder.coverView.setImageDrawable(drawable);
    }
}
