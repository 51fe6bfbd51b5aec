package app.share;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.netease.nim.demo.MyApplication;

public class BitmapBlurHelper {

    /**
     * Scales the source to w by h, then blurs it into a copy, which is returned.
     * ScriptIntrinsicBlur accepts a radius only above 0 and up to 25.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public Bitmap blur(Bitmap source, float radius, int w, int h){

        //先缩放到目标尺寸
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(source,w, h, false);

        // The script reads one allocation and writes another, so the output needs its own bitmap
        // of the same size and config.
        Bitmap bitmap = Bitmap.createBitmap(scaledBitmap);
        RenderScript rs = RenderScript.create(MyApplication.getInstance());

        // Create the Intrinsic Blur Script using the Renderscript
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

        // Create the Allocations (in/out) with the Renderscript and the in/out bitmaps
        final Allocation allIn = Allocation.createFromBitmap(rs, scaledBitmap);
        final Allocation allOut = Allocation.createFromBitmap(rs, bitmap);

        // Set the radius of the blur(API 17)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            blurScript.setRadius(radius);
        }

        // Perform the Renderscript
        blurScript.setInput(allIn);
        blurScript.forEach(allOut);

        // Copy script result into bitmap
        allOut.copyTo(bitmap);
        return bitmap;
    }

}
