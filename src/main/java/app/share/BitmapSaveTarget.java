/*
 * Glide target that writes the loaded bitmap to a fixed file as PNG and logs on success. Write
 * errors are only printed, and a failed load does nothing beyond Glide's default handling.
 */
package app.share;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import app.log.AppLog;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapSaveTarget extends SimpleTarget<Bitmap> {

    public final MapLayerPopup owner;
    public final File file;

    public BitmapSaveTarget(MapLayerPopup owner, File file) {
        this.owner = owner;
        this.file = file;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // try-with-resources closes the stream on success and on exception; FileNotFoundException
        // arises here when the file cannot be created or opened for writing.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 does not change the output.
            resource.compress(Bitmap.CompressFormat.PNG, 100, out);
            AppLog.e("保存成功");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);

    }


}
