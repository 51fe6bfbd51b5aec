// Stand-in for the NetEase vcloud video effect SDK: a GPU image filter with a strength level. There is no GPU
// rendering in this stand-in; the level is kept.
package com.netease.vcloud.video.effect.vcloud.advanced.gpuimage;

import android.graphics.Bitmap;

public class GpuImageFilter {
    public float level;

    public void setLevel(float level) {
        this.level = level;
    }

    /** Loads the bitmap into a GL texture; without GL here the texture id stays as given. */
    public static int loadTexture(Bitmap image, int textureId) {
        return textureId;
    }
}
