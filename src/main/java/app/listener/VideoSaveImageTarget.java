package app.listener;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.provider.MediaStore;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.selreria.crosscountry.activity.VideoImageBrowserActivity;

import app.util.AppUtils;

/**
 * Puts the downloaded picture into the gallery.
 */
public class VideoSaveImageTarget extends SimpleTarget<Bitmap> {

    public final VideoImageBrowserActivity activity;

    public VideoSaveImageTarget(VideoImageBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        activity.dismissLoadingDialog();
        String uri = MediaStore.Images.Media.insertImage(activity.getContentResolver(), resource,
                "yueyexia_" + System.currentTimeMillis(), null);
        AppUtils.showToastText(uri != null ? "已保存到相册" : "保存失败");
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        activity.dismissLoadingDialog();
        AppUtils.showToastText("保存失败");
    }
}
