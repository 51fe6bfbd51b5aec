// Not part of the outside library: what the Aliyun stand-ins (player, crop screen) read of a clip
// without a video engine: its duration, from the movie header ("moov"/"mvhd" box) of an MP4/MOV file.
package com.aliyun.common.utils;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class MovieHeader {
    /** The duration of the clip in the file, in milliseconds. */
    public static long durationMillis(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            return durationMillis(in);
        }
    }

    /** The duration of the clip the stream holds, in milliseconds; an IOException when it holds no movie header. */
    public static long durationMillis(InputStream stream) throws IOException {
        return read(new DataInputStream(new BufferedInputStream(stream)), Long.MAX_VALUE);
    }

    private static long read(DataInputStream in, long end) throws IOException {
        long at = 0;
        while (at + 8 <= end) {
            long size = in.readInt() & 0xffffffffL, header = 8;
            byte[] type = new byte[4];
            in.readFully(type);
            String name = new String(type, "ISO-8859-1");
            if (size == 1) {
                size = in.readLong();
                header = 16;
            }
            if (name.equals("moov")) return read(in, size == 0 ? Long.MAX_VALUE : size - header);
            if (name.equals("mvhd")) {
                int version = in.readUnsignedByte();
                in.skipNBytes(3 + (version == 1 ? 16 : 8));
                long scale = in.readInt() & 0xffffffffL;
                long duration = version == 1 ? in.readLong() : in.readInt() & 0xffffffffL;
                if (scale == 0) break;
                return duration * 1000 / scale;
            }
            if (size < header) break;
            in.skipNBytes(size - header);
            at += size;
        }
        throw new IOException("no movie header");
    }
}
