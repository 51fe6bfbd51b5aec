// Stand-in for the NetEase vcloud video effect SDK: a lookup image of a filter and the texture it is loaded in.
package com.netease.vcloud.video.effect.vcloud.filter;

import android.graphics.Bitmap;

public class GpuFilterHolder {
    public int textureId = -1;
    public Bitmap image;

    public static void setTexture(GpuFilterHolder holder, int textureId) {
        holder.textureId = textureId;
    }

    public static Bitmap getImage(GpuFilterHolder holder) {
        return holder.image;
    }
}
