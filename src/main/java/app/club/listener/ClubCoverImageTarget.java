/*
 * Glide target for the cover on the club re-edit page: once the drawable has loaded, it is set as
 * the background of the activity's clubCover view, not as an image source.
 */
package app.club.listener;

import android.graphics.drawable.Drawable;

import com.selreria.crosscountry.club.activity.ClubInfoReeditActivity;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 俱乐部封面图片加载监听器
 * 图片加载完成后设置为封面视图的背景
 */
public class ClubCoverImageTarget extends SimpleTarget<Drawable> {
    public final ClubInfoReeditActivity activity;

    public ClubCoverImageTarget(ClubInfoReeditActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        activity.clubCover.setBackground(resource);
    }
}
