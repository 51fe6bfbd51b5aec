/*
 * Glide target that receives a bitmap loaded for a share and passes it, with the stored key, to
 * ShareDialog.shareMiniProgram, where the key fills the id slot of the mini-program path. A failed
 * load shows a toast asking the user to check the network and retry.
 */
package app.share;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import app.util.AppUtils;

public class BitmapLoadTarget extends SimpleTarget<Bitmap> {

    public final ShareDialog owner;
    public final String imageKey;

    public BitmapLoadTarget(ShareDialog owner, String imageKey) {
        this.owner = owner;
        this.imageKey = imageKey;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        owner.shareMiniProgram(imageKey,resource);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        AppUtils.showToast((CharSequence) "图片获取失败,请检查网络后重试");
    }



}
