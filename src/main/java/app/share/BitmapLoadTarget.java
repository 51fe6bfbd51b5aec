package app.share;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import b.b.I;

import e.f.a.h.a.p_2;
import e.f.a.h.b.f_2;
import app.util.AppUtils;

/**
 * Hands the loaded bitmap to the owner as the mini program thumbnail; imageKey becomes the id in
 * the shared path.
 */
public class BitmapLoadTarget extends p_2<Bitmap> {

    public final ShareDialog owner;
    public final String imageKey;

    public BitmapLoadTarget(ShareDialog owner, String imageKey) {
        this.owner = owner;
        this.imageKey = imageKey;
    }

    @Override
    public void onResourceReady(Bitmap resource, f_2<? super Bitmap> transition) {
        owner.shareMiniProgram(imageKey,resource);
    }

    /**
     * On failure nothing is shared and the user is asked to check the network.
     */
    @Override
    public void onLoadFailed(@I Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        AppUtils.showToast((CharSequence) "图片获取失败,请检查网络后重试");
    }



}
