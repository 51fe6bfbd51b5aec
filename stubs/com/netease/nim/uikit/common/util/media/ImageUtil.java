// Stand-in for the NIM UIKit: image helpers (scaled copy for sending, thumbnail, display bounds), on Android's
// BitmapFactory.
package com.netease.nim.uikit.common.util.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.util.storage.StorageType;
import com.netease.nim.uikit.common.util.storage.StorageUtil;
import com.netease.nim.uikit.common.util.string.MD5;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ImageUtil {
    private static final int MAX_SEND_EDGE = 1280;
    private static final int THUMB_EDGE = 350;

    public static boolean isGif(String extension) {
        return "gif".equalsIgnoreCase(extension);
    }

    /**
     * A copy of the image at most 1280 px on its longer side, saved (as JPEG, or PNG for that mime type)
     * under the MD5 of the original; null when the file is no readable image.
     */
    public static File getScaledImageFileWithMD5(File imageFile, String mimeType) {
        String md5 = MD5.getStreamMD5(imageFile.getPath());
        if (md5 == null) {
            return null;
        }
        boolean png = "image/png".equalsIgnoreCase(mimeType);
        File out = new File(StorageUtil.getWritePath(md5 + (png ? ".png" : ".jpg"), StorageType.TYPE_IMAGE));
        Bitmap bitmap = decodeScaled(imageFile.getPath(), MAX_SEND_EDGE);
        if (bitmap == null) {
            return null;
        }
        return save(bitmap, out, png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG) ? out : null;
    }

    /** Writes a thumbnail (at most 350 px) of the image under the same name in the thumbnail folder. */
    public static File makeThumbnail(Context context, File imageFile) {
        Bitmap bitmap = decodeScaled(imageFile.getPath(), THUMB_EDGE);
        if (bitmap == null) {
            return null;
        }
        File out = new File(StorageUtil.getWritePath(imageFile.getName(), StorageType.TYPE_THUMB_IMAGE));
        return save(bitmap, out, Bitmap.CompressFormat.JPEG) ? out : null;
    }

    /**
     * Display size {width, height} of an image (a drawable id or a file path) whose longer side becomes
     * maxSide; without resizeToDefault a smaller image keeps its size. An unreadable image gives a square.
     */
    public static int[] getBoundWithLength(int maxSide, Object imageObject, boolean resizeToDefault) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        if (imageObject instanceof Integer) {
            BitmapFactory.decodeResource(NimUIKit.getContext().getResources(), (Integer) imageObject, options);
        } else if (imageObject instanceof String) {
            BitmapFactory.decodeFile((String) imageObject, options);
        }
        int width = options.outWidth;
        int height = options.outHeight;
        if (width <= 0 || height <= 0) {
            return new int[]{maxSide, maxSide};
        }
        int longer = Math.max(width, height);
        if (longer > maxSide || resizeToDefault) {
            width = width * maxSide / longer;
            height = height * maxSide / longer;
        }
        return new int[]{width, height};
    }

    private static Bitmap decodeScaled(String path, int maxEdge) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= maxEdge) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longer > maxEdge) {
            bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() * maxEdge / longer,
                    bitmap.getHeight() * maxEdge / longer, true);
        }
        return bitmap;
    }

    private static boolean save(Bitmap bitmap, File out, Bitmap.CompressFormat format) {
        try (OutputStream os = new FileOutputStream(out)) {
            return bitmap.compress(format, 85, os);
        } catch (IOException e) {
            return false;
        }
    }
}
