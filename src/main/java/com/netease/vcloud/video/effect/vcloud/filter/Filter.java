/*
 * Base for the render filters: it stores a level and an output size, and its draw and release do
 * nothing, so subclasses supply the rendering of a texture into a target framebuffer.
 */
package com.netease.vcloud.video.effect.vcloud.filter;

import com.netease.vcloud.video.effect.vcloud.gl.IndexBuffers;

import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

public class Filter {
    public ShortBuffer indices;

    public int width, height;
    /**
     * Stays -1 until setLevel is called.
     */
    public int level = -1;
    /**
     * 设置滤镜等级
     */
    public void setLevel(int level) {
        this.level = level;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
        // Each setSize call creates a fresh index buffer.
        this.indices = IndexBuffers.createIndices();
    }

    /**
     * @param texture     需要被渲染的纹理
     * @param target      需要绘制的目标FBO
     */
    public void draw(int texture, int target, FloatBuffer position, FloatBuffer textureCord) {
    }

    public void release() {
    }
}
