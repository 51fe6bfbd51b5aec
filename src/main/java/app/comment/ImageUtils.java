/*
 * Bitmap helpers for decoding, downsampling, compressing, cropping, tinting, scaling and rotating
 * images. The decode paths share one pattern: a bounds-only pass fills outWidth and outHeight, an
 * integer inSampleSize is chosen from them, and a second pass decodes the pixels. decodeSampled
 * and scaleForUpload then pass the result to compressUnderLimit, which re-encodes it as JPEG until
 * it fits 500 KB. loadScaledBitmap pairs readRotation with rotateAndScale, so a photo ends up
 * upright at a given width.
 */
package app.comment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.media.ExifInterface;

import com.netease.nim.demo.MyApplication;

import app.log.AppLog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class ImageUtils {

    /**
     * 解码并压缩图片后保存到本地
     */
    public static String saveThumbnail(Context context, String videoPath) {
        // The name comes from the path's hashCode, so the same path always maps to the same file
        // name, and a negative hash puts a '-' in it.
        String fileName = "video_yard" + String.valueOf(videoPath.hashCode()) + ".jpeg";
        Bitmap videoPhoto = decodeSampled(videoPath);
        if (videoPhoto != null) {
            return CommonUtils.saveBitmap(context, fileName, videoPhoto);
        } else {
            // An empty string, not null, signals that decoding failed.
            return "";
        }
    }

    public static Bitmap decodeSampled(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;

        BitmapFactory.decodeFile(filePath, options);

        // Calculate inSampleSize
        options.inJustDecodeBounds = false;
        int inSampleSize = 1;
        int imageHeight = options.outHeight;
        int imageWidth = options.outWidth;
        // Landscape images are sampled by width against 800, portrait images by height against
        // 480. For 2000x1000, 2000/800 = 2.5 truncates to 2; for 1000x2000, 2000/480 truncates to
        // 4. Square images fall through to 1.
        if (imageWidth > imageHeight && imageWidth > 800) {
            inSampleSize = (int) (imageWidth / 800f);
        } else if (imageWidth < imageHeight && imageHeight > 480) {
            inSampleSize = (int) (options.outHeight / 480f);
        }
        // Truncation of a ratio below 1, or an unreadable file (outWidth of -1), still leaves a
        // valid sample size.
        if (inSampleSize <= 0) {
            inSampleSize = 1;
        }
        options.inSampleSize = inSampleSize;
        Bitmap decoded = BitmapFactory.decodeFile(filePath, options);
        return decoded == null ? null : compressUnderLimit(decoded);
    }

    public static Bitmap toCircle(Bitmap src) {
        // The circle's diameter is the shorter side. The source is drawn at the origin, so for a
        // non-square image the circle covers the top-left square.
        int diameter = Math.min(src.getWidth(), src.getHeight());
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Bitmap dst = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(dst);
        Path path = new Path();
        path.addCircle(diameter >> 1, diameter >> 1, diameter / 2, Path.Direction.CW);
        canvas.clipPath(path);
        canvas.drawBitmap(src, 0, 0, paint);
        return dst;
    }

    public static Bitmap scaleForUpload(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int kb = baos.toByteArray().length / 1024;
        // Only a JPEG over 1024 KB at quality 100 is re-encoded at 50 before sizing.
        if (kb > 1024) {
            baos.reset(); // 重置baos即清空baos
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);// 这里压缩50%，把压缩后的数据存放到baos中
        }
        ByteArrayInputStream is = new ByteArrayInputStream(baos.toByteArray());
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        // 开始读入图片，此时把options.inJustDecodeBounds 设回true了
        newOpts.inJustDecodeBounds = true;

        BitmapFactory.decodeStream(is, null, newOpts);
        newOpts.inJustDecodeBounds = false;
        int inSampleSize = 1;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        // The limits here are swapped relative to decodeSampled: 480 for width, 800 for height.
        // For example, 1920x1080 gives 1920/480 = 4.
        if (w > h && w > 480f) {// 如果宽度大的话根据宽度固定大小缩放
            inSampleSize = (int) (w / 480f);
        } else if (w < h && h > 800f) {// 如果高度高的话根据高度固定大小缩放
            inSampleSize = (int) (newOpts.outHeight / 800f);
        }
        if (inSampleSize <= 0) inSampleSize = 1;
        newOpts.inSampleSize = inSampleSize;// 设置缩放比例
        // A fresh stream is needed because the bounds pass has already consumed the first one.
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        // 重新读入图片，注意此时已经把options.inJustDecodeBounds 设回false了
        return compressUnderLimit(BitmapFactory.decodeStream(isBm, null, newOpts));
    }

    public static Bitmap compressUnderLimit(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos); // 质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        int options = 100;
        int limit = 500;
        // The loop's first pass repeats quality 100, then tries 90, 80 and so on, until the
        // encoded size is at most 500 KB. The returned bitmap is decoded anew from those JPEG
        // bytes, so any alpha is lost.
        while (baos.toByteArray().length / 1024 > limit) { // 循环判断如果压缩后图片是否大于500kb,大于继续压缩
            baos.reset(); // 重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, options, baos); // 这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;// 每次都减少10
        }
        return BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()), null, null);
    }

    public static Bitmap scaleBitmapSafe(Bitmap bitmap, float w, float h) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Width and height scale independently, so the aspect ratio may change. For example,
        // 200x100 to 100x100 gives scaleX 0.5 and scaleY 1.
        float scaleX = w / width, scaleY = h / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleX, scaleY);
        Bitmap result = null;
        try {
            result = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        } catch (OutOfMemoryError ignore) {
        }
        return result;
    }

    public static Bitmap tintBitmap(Bitmap inBitmap, float r, float g, float b) {
        Bitmap outBitmap = Bitmap.createBitmap(inBitmap.getWidth(), inBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(outBitmap);
        Paint paint = new Paint();
        // Row-major 4x5 color matrix. Each color row has only an offset, so every pixel becomes
        // (r, g, b) with 0–255 offsets, while the fourth row keeps the source alpha.
        float[] mmatrix = new float[]{0, 0, 0, 0, r, 0, 0, 0, 0, g, 0, 0, 0, 0, b, 0, 0, 0, 1, 0};
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(mmatrix);
        paint.setColorFilter(filter);
        canvas.drawBitmap(inBitmap, 0, 0, paint);
        return outBitmap;
    }

    /**
     * 缩放至指定尺寸
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, float w, float h) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float scaleX = w / width, scaleY = h / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleX, scaleY);
        // Same scaling as scaleBitmapSafe, but OutOfMemoryError propagates.
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }


    public static Bitmap scaleToWidth(Bitmap src, float width, boolean deleOrigin) {
        if (src == null) {
            return null;
        }
        int srcW = src.getWidth();
        // deleOrigin only disables this early return. When it is true, a narrower source is scaled
        // up to width; nothing here recycles the original.
        if (width >= srcW && !deleOrigin) {
            return src;
        }
        int srcH = src.getHeight();
        // Uniform scale, so height follows width: 1000x600 to 500 gives 0.5, making 500x300.
        float scale = width / srcW;
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        Bitmap result = null;
        try {
            result = Bitmap.createBitmap(src, 0, 0, srcW, srcH, matrix, true);
        } catch (OutOfMemoryError e) {
            // On OutOfMemoryError the stack trace is printed and null is returned.
            e.printStackTrace();
        }
        return result;

    }

    /**
     * 读取图片文件旋转的角度
     */
    public static int readRotation(String path) throws IOException {
        ExifInterface exifInterface = new ExifInterface(path);
        int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL);
        int digree = 0;
        // Flipped or transposed orientations, and a missing tag, all give 0.
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                digree = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                digree = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                digree = 270;
                break;
        }
        return digree;
    }

    /**
     * 根据需求的宽缩放
     */
    public static Bitmap loadScaledBitmap(String path, int screenWidth) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // Integer division gives a coarse power-free factor: 3000/1080 = 2. A factor below 1 makes
        // BitmapFactory decode at full size, and a zero screenWidth throws ArithmeticException.
        int factor = options.outWidth / screenWidth;
        options.inSampleSize = factor;
        options.inJustDecodeBounds = false;
        bitmap = BitmapFactory.decodeFile(path, options);
        int rotation = 0;
        try {
            // A failed EXIF read is only logged, and the bitmap is then scaled unrotated.
            rotation = ImageUtils.readRotation(path);
        } catch (IOException e) {
            AppLog.e("图片角度获取失败");
        }
        return ImageUtils.rotateAndScale(rotation, bitmap, screenWidth);
    }

    public static Bitmap rotateAndScale(int rotation, Bitmap bitmap, int screenWidth) {
        Matrix matrix = new Matrix();
        int matrixWidth = bitmap.getWidth();
        if (rotation > 0) {
            matrix.postRotate(rotation);
            // After a quarter turn the displayed width is the original height, so the scale is
            // taken from it. For example, 4000x3000 rotated 90 is 3000 wide, and a width of 1080
            // gives 0.36.
            if (rotation == 90 || rotation == 270) {
                matrixWidth = bitmap.getHeight();
            }
        }
        float pcs = (float) screenWidth / matrixWidth;
        matrix.postScale(pcs, pcs);
        // The matrix rotates and then scales, and createBitmap applies both in one pass over the
        // full source.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static int getResourceWidth(int res) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode reads the width without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(MyApplication.getInstance().getResources(), res, options);
        return options.outWidth;
    }
}
