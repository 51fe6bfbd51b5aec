// Stand-in for the app's fork of AdvancedLuban (me.shaohui.advancedluban, not served): compresses an
// image with android.graphics.Bitmap into the cache folder: scaled down so that the long side is at
// most 1280 px (third gear) or 1600 px (first gear), turned upright from its EXIF orientation, and
// written in the chosen format. asObservable() does the work when subscribed and emits the result.
package me.shaohui.advancedluban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import rx.Observable;

public class Luban {
    public static final int FIRST_GEAR = 1;
    public static final int THIRD_GEAR = 3;

    private final File cacheDir;
    private final File file;
    private int gear = THIRD_GEAR;
    private Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;

    private Luban(File cacheDir, File file) {
        this.cacheDir = cacheDir;
        this.file = file;
    }

    public static Luban compress(Context context, File file) {
        return new Luban(new File(context.getCacheDir(), "luban_disk_cache"), file);
    }

    public Luban putGear(int gear) {
        this.gear = gear;
        return this;
    }

    public Luban setCompressFormat(Bitmap.CompressFormat format) {
        this.format = format;
        return this;
    }

    public Observable<LubanImageInfo> asObservable() {
        return Observable.fromCallable(this::compressNow);
    }

    private LubanImageInfo compressNow() throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw new IOException("not an image: " + file);
        int maxSide = gear == FIRST_GEAR ? 1600 : 1280;
        int longSide = Math.max(bounds.outWidth, bounds.outHeight);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (longSide / (options.inSampleSize * 2) >= maxSide) options.inSampleSize *= 2;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) throw new IOException("cannot decode " + file);
        Matrix matrix = new Matrix();
        float scale = Math.min(1f, (float) maxSide / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        if (scale < 1f) matrix.postScale(scale, scale);
        int degrees = rotation(file);
        if (degrees != 0) matrix.postRotate(degrees);
        if (!matrix.isIdentity()) {
            Bitmap transformed = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            if (transformed != bitmap) bitmap.recycle();
            bitmap = transformed;
        }
        if (!cacheDir.exists() && !cacheDir.mkdirs() && !cacheDir.isDirectory()) throw new IOException("cannot create " + cacheDir);
        String suffix = format == Bitmap.CompressFormat.PNG ? ".png" : format == Bitmap.CompressFormat.JPEG ? ".jpg" : ".webp";
        File out = new File(cacheDir, System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + suffix);
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(format, 60, stream);
        } finally {
            bitmap.recycle();
        }
        LubanImageInfo info = new LubanImageInfo();
        info.setFile(out);
        return info;
    }

    private static int rotation(File file) {
        try {
            int orientation = new ExifInterface(file.getAbsolutePath())
                    .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
