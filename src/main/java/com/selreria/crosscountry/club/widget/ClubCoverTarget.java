package com.selreria.crosscountry.club.widget;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 俱乐部头部信息视图的封面，加载完成后设为视图背景
 */
public class ClubCoverTarget extends SimpleTarget<Drawable> {

    public final ClubInfoView view;

    public ClubCoverTarget(ClubInfoView view) {
        super();
        this.view = view;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        view.setBackground(resource);
    }
}
