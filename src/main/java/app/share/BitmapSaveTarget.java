package app.share;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import b.b.I;

import e.I.b.a_2;
import e.f.a.h.a.p_2;
import e.f.a.h.b.f_2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

/**
 * Writes the loaded bitmap to file as PNG, replacing any existing content.
 */
public class BitmapSaveTarget extends p_2<Bitmap> {

    public final MapLayerPopup owner;
    public final File file;

    public BitmapSaveTarget(MapLayerPopup owner, File file) {
        this.owner = owner;
        this.file = file;
    }

    @Override
    public void onResourceReady(Bitmap resource, f_2<? super Bitmap> transition) {
        try {
            // PNG is lossless, so quality 100 has no effect. A missing directory raises
            // FileNotFoundException, which is only printed, and the success log is skipped.
            resource.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(file));
            a_2.e("保存成功");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadFailed(@I Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);

    }


}
