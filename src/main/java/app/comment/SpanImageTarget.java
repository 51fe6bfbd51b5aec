/*
 * Glide target bound to one RemoteImageSpan. On success it wraps the bitmap in a drawable and
 * writes it into the span's private framework fields; on failure it shows a toast. The owner's
 * listener is notified in both cases, but loaded is set only on success, so a later getDrawable
 * starts another load.
 */
package app.comment;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;

import com.netease.nim.demo.MyApplication;
import com.yueyexia.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.AppUtils;

import app.log.AppLog;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.lang.reflect.Field;

public class SpanImageTarget extends SimpleTarget<Bitmap> {
    public final RemoteImageSpan owner;

    public SpanImageTarget(RemoteImageSpan owner) {
        this.owner = owner;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        Drawable drawable = new BitmapDrawable(MyApplication.getInstance().getResources(), resource);
        // Bounds equal the bitmap's pixel size; the span measures itself from these bounds.
        drawable.setBounds(0, 0, resource.getWidth(), resource.getHeight());
        try {
            Field field = ImageSpan.class.getDeclaredField("mDrawable");
            field.setAccessible(true);
            field.set(owner, drawable);
            field = DynamicDrawableSpan.class.getDeclaredField("mDrawableRef");
            field.setAccessible(true);
            // Clearing the cached weak reference makes the span fetch the new drawable on its next
            // draw instead of the placeholder.
            field.set(owner, null);
            RemoteImageSpan.setLoaded(owner, true);
            if (owner.listener != null) {
                owner.listener.onLoadResource();
            }
            AppLog.e("图片加载成功");

        } catch (Exception e) {
            // Any reflection failure is handled as a load failure with the error drawable.
            onLoadFailed(MyApplication.getInstance().getResources().getDrawable(R.drawable.default_error));
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        AppLog.e("图片加载失败");
        AppUtils.showToast((CharSequence) "图片加载失败");

        if (owner.listener != null) {
            owner.listener.onLoadResource();
        }
    }
}
