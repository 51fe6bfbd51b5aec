package app.club.listener;

import android.graphics.drawable.Drawable;

import com.selreria.crosscountry.club.activity.ClubInfoReeditActivity;

import e.f.a.h.a.p_2;
import e.f.a.h.b.f_2;

/**
 * 俱乐部封面图片加载监听器
 * 图片加载完成后设置为封面视图的背景
 */
public class ClubCoverImageTarget extends p_2<Drawable> {
    /**
     * The cover view is reached through this activity reference when the load finishes.
     */
    public final ClubInfoReeditActivity activity;

    public ClubCoverImageTarget(ClubInfoReeditActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * The drawable becomes the cover view's background. The transition argument is ignored, so no
     * animation runs.
     */
    @Override
    public void onResourceReady(Drawable resource, f_2<? super Drawable> transition) {
        activity.clubCover.setBackground(resource);
    }
}
