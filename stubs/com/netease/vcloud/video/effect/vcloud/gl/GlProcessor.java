// Stand-in for the NetEase vcloud video effect SDK: runs the filter chain on GL and reads the result back. This
// stand-in has no GL pipeline: it keeps the filter, and processing gives no output (null).
package com.netease.vcloud.video.effect.vcloud.gl;

import android.opengl.EGLContext;

import com.netease.vcloud.video.effect.VideoEffect;
import com.netease.vcloud.video.effect.vcloud.filter.Filter;

public class GlProcessor {
    public final EGLContext sharedContext;
    public Filter filter;

    public GlProcessor(EGLContext sharedContext) {
        this.sharedContext = sharedContext;
    }

    public void setFilter(Filter filter) {
        this.filter = filter;
    }

    public byte[] processBuffer(VideoEffect.DataFormat format, byte[] data, int width, int height) {
        return null;
    }

    public byte[] processTexture(int texture, int width, int height) {
        return null;
    }

    public void release() {
        filter = null;
    }
}
