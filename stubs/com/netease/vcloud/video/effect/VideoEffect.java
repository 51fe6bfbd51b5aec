// Stand-in for the NetEase vcloud video effect SDK (com.netease.vcloud.video.effect): the interface of a video
// filter engine; VCloudVideoEffect of the tree implements it.
package com.netease.vcloud.video.effect;

import android.content.Context;

public abstract class VideoEffect {

    public enum FilterType {
        none, clean, brooklyn, fairytale, healthy, whiten, nature, calm, tender, pixar
    }

    public enum DataFormat {
        YUV420, NV21, RGBA
    }

    public abstract boolean filterInit(Context context);

    public abstract boolean filterInitWithoutGLContext(Context context);

    public abstract byte[] filterBufferToRGBA(DataFormat format, byte[] data, int width, int height);

    public abstract byte[] filterTextureToRGBA(int texture, int width, int height);

    public abstract void filterUnInit();

    public abstract void setFilterType(FilterType type);

    public abstract void setFilterLevel(float level);

    public abstract void setBeautyLevel(int level);
}
