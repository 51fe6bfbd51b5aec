// Stand-in for the NetEase vcloud video effect SDK: makes a GL framebuffer with a texture of the given size.
package com.netease.vcloud.video.effect.vcloud.gl;

import android.opengl.GLES20;

public class FramebufferFactory {

    public static void createFramebuffer(int[] framebuffer, int[] texture, int width, int height) {
        GLES20.glGenFramebuffers(1, framebuffer, 0);
        GLES20.glGenTextures(1, texture, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture[0]);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer[0]);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, texture[0], 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }
}
