// Stand-in for the NetEase vcloud video effect SDK: the index buffer of the quad (two triangles) filters draw.
package com.netease.vcloud.video.effect.vcloud.gl;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

public class IndexBuffers {
    private static final short[] QUAD = {0, 1, 2, 0, 2, 3};

    public static ShortBuffer createIndices() {
        ShortBuffer buffer = ByteBuffer.allocateDirect(QUAD.length * 2).order(ByteOrder.nativeOrder()).asShortBuffer();
        buffer.put(QUAD).position(0);
        return buffer;
    }
}
