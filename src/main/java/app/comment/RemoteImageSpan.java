/*
 * Image span that starts with a local placeholder bitmap and swaps in a remote image once Glide
 * delivers it. Drawing calls getDrawable, which starts a load while loaded is false.
 * SpanImageTarget then replaces the span's drawable, marks it loaded through setLoaded and
 * notifies listener. decodeSized builds such a placeholder from the error drawable, scaled to the
 * given dimensions when both parse to positive numbers.
 */
package app.comment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import com.alibaba.android.arouter.utils.TextUtils;
import com.netease.nim.demo.MyApplication;
import com.yueyexia.app.R;

import androidx.annotation.NonNull;

import app.util.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class RemoteImageSpan extends ImageSpan {
    public String url;
    public boolean loaded;
    public int size;
    public ImageLoadListener listener;

    public RemoteImageSpan(Context context, String url, int maxSize, Bitmap bitmap) {
        super(context, bitmap);
        this.url = url;
        size = maxSize;
    }

    /**
     * Static setter used by SpanImageTarget; returns the value it stores.
     */
    public static boolean setLoaded(RemoteImageSpan span, boolean b) {
        span.loaded = b;
        return b;
    }

    @Override
    public Drawable getDrawable() {
        if (!loaded) {
            // Requests width size with original height (Integer.MIN_VALUE is Glide's original-size
            // value), after passing the URL through AppUtils.addWatermarkUrl.
            Glide.with(MyApplication.getInstance()).asBitmap().load(AppUtils.addWatermarkUrl(url)).apply(new RequestOptions().override(size, Integer.MIN_VALUE)).into(new SpanImageTarget(this));
        }
        // Returns the placeholder until the target has replaced the drawable.
        return super.getDrawable();
    }

    public static Bitmap decodeSized(String imageWidth, String imageHeight) {
        Bitmap bitmap;
        try {
            bitmap = BitmapFactory.decodeResource(MyApplication.getInstance().getResources(), R.drawable.default_error);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            return null;
        }
        // 宽高都有效时才缩放
        if (!TextUtils.isEmpty(imageWidth) && !TextUtils.isEmpty(imageHeight)) {
            int w = 0, h = 0;
            try {
                w = Integer.parseInt(imageWidth);
                h = Integer.parseInt(imageHeight);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // If parsing fails, w or h stays 0 and the unscaled bitmap is returned; e.g. "300" and
            // "abc" give w=300, h=0, so no scaling.
            if (w > 0 && h > 0) {
                return ImageUtils.scaleBitmapSafe(bitmap, w, h);
            }
        }
        return bitmap;
    }

    /**
     * Scales each axis by its own factor, so aspect ratio is not kept; e.g. 200x100 to 100x100
     * uses factors 0.5 and 1.0.
     */
    public Bitmap scaleBitmap(@NonNull Bitmap bitmap, int newWidth, int newHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // 计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;

        // 创建一个新的Matrix对象，并将其设置为缩放比例
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);

        // 使用缩放后的Matrix创建一个新的Bitmap
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    public interface ImageLoadListener {
        void onLoadResource();
    }
}
