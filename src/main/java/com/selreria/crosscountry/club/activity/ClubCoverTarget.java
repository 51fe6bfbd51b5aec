package com.selreria.crosscountry.club.activity;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 俱乐部管理页封面背景
 */
public class ClubCoverTarget extends SimpleTarget<Drawable> {

    public final ClubManageActivity activity;

    public ClubCoverTarget(ClubManageActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        activity.ivCoverBg.setImageDrawable(resource);
    }
}
