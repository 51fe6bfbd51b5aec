/*
 * A Glide transformation that crops the centre of a bitmap to the output aspect ratio and paints
 * it with rounded corners, leaving any corner whose flag is true square. transform first finds the
 * largest crop with the ratio outWidth:outHeight that fits the source, then scales the radius to
 * that crop. It takes the target bitmap from the Glide pool or allocates one, and paints through a
 * BitmapShader moved so the crop is centred. The corner flags are read on each call, so setCorners
 * affects later transforms, and the result is wrapped so Glide can return the bitmap to the same
 * pool.
 */
package app.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

public class CenterCropRoundedCornersTransformation implements Transformation<Bitmap> {

    /**
     * Glide's shared pool, used both to reuse an output bitmap and, through the returned resource,
     * to take the bitmap back when Glide releases it.
     */
    public BitmapPool bitmapPool;

    /**
     * 圆角半径
     */
    public float radius;

    /**
     * 为 true 的角绘制为直角
     */
    public boolean cornerTopLeft = false, cornerTopRight = false;
    public boolean cornerBottomLeft = false, cornerBottomRight = false;

    /**
     * The radius is in output pixels; transform rescales it to the crop's size.
     */
    public CenterCropRoundedCornersTransformation(Context context, float radius) {
        this.bitmapPool = Glide.get(context).getBitmapPool();
        this.radius = radius;
    }

    public void setCorners(boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) {
        cornerTopLeft = topLeft;
        cornerTopRight = topRight;
        cornerBottomLeft = bottomLeft;
        cornerBottomRight = bottomRight;
    }

    @Override
    public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();
        int width, height;

        // Landscape output keeps the full source width unless the matching height would not fit.
        // Example: source 1000x800, output 400x200 gives a 1000x500 crop; a 1000x400 source gives
        // height 500 > 400, so the crop becomes 800x400.
        if (outWidth > outHeight) {
            width = source.getWidth();
            height = (int) (((float) outHeight / (float) outWidth) * width);
            if (height > source.getHeight()) {
                height = source.getHeight();
                width = (int) (((float) outWidth / outHeight) * height);
            }
        } else if (outWidth < outHeight) {
            // Portrait output mirrors the landscape case: full source height first, falling back
            // to full width when the derived width is too wide.
            height = source.getHeight();
            width = (int) (((float) outWidth / (float) outHeight) * height);
            if (width > source.getWidth()) {
                width = source.getWidth();
                height = (int) (((float) outHeight / outWidth) * width);
            }
        } else {
            // A square output uses the shorter source side for both sides. CLAMP fills any area beyond
            // the source with its edge pixels.
            width = Math.min(source.getWidth(), source.getHeight());
            height = width;
        }

        // The crop is later scaled to the output size, so the radius grows by the same factor to
        // look right there. Example: radius 10, crop height 500, outHeight 200 gives 25.
        float radius = this.radius * ((float) height / outHeight);
        // The pool may have no bitmap of this size and config, and then a new one is allocated.
        Bitmap bitmap = bitmapPool.get(width, height, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // These offsets centre the crop in the source; for a 1000-wide source and an 800-wide
        // crop, x = 100. Moving the shader by -x, -y maps canvas (0,0) to source (x,y).
        int x = (source.getWidth() - width) / 2;
        int y = (source.getHeight() - height) / 2;
        if (x != 0 || y != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-x, -y);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);

        RectF rectF = new RectF(0f, 0f, canvas.getWidth(), canvas.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);

        // Each flagged corner gets a radius-by-radius square painted with the same shader, which
        // fills in the area that the rounded rectangle left out.
        if (cornerTopLeft) {
            canvas.drawRect(0, 0, radius, radius, paint);
        }

        if (cornerTopRight) {
            canvas.drawRect(canvas.getWidth() - radius, 0, canvas.getWidth(), radius, paint);
        }

        if (cornerBottomLeft) {
            canvas.drawRect(0, canvas.getHeight() - radius, radius, canvas.getHeight(), paint);
        }

        if (cornerBottomRight) {
            canvas.drawRect(canvas.getWidth() - radius, canvas.getHeight() - radius, canvas.getWidth(), canvas.getHeight(), paint);
        }

        // Wrapping with the pool lets the bitmap be recycled into bitmapPool when Glide releases
        // it.
        return BitmapResource.obtain(bitmap, bitmapPool);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }

    /**
     * The id is the class name, so it is the same for every instance whatever its radius or corner
     * flags.
     */
    public String getId() {
        return CenterCropRoundedCornersTransformation.class.getName();
    }
}
