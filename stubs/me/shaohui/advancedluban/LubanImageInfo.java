// Stand-in for the app's fork of AdvancedLuban (me.shaohui.advancedluban, not served): an image file
// with its pixel size.
package me.shaohui.advancedluban;

import android.graphics.BitmapFactory;

import java.io.File;

public class LubanImageInfo {
    private File file;
    private int width;
    private int height;

    /** Sets the file and reads its pixel size (0 when it is not a readable image). */
    public void setFile(File file) {
        this.file = file;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        if (file != null) BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        width = Math.max(options.outWidth, 0);
        height = Math.max(options.outHeight, 0);
    }

    public File getFile() {
        return file;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
