// Stand-in for OkGo 3's com.lzy.okgo.model.Progress: state and progress of an upload or download.
package com.lzy.okgo.model;

import java.io.Serializable;

public class Progress implements Serializable {
    public static final int NONE = 0;
    public static final int WAITING = 1;
    public static final int LOADING = 2;
    public static final int PAUSE = 3;
    public static final int ERROR = 4;
    public static final int FINISH = 5;

    public String tag;
    public String url;
    public String filePath;
    public String fileName;
    public float fraction;
    public long totalSize = -1;
    public long currentSize;
    public int status = NONE;
    public Throwable exception;

    /** Adds written bytes and recomputes the fraction. */
    public void add(long bytes) {
        currentSize += bytes;
        fraction = totalSize > 0 ? (float) currentSize / totalSize : 0;
    }

    @Override
    public String toString() {
        return "Progress{tag=" + tag + ", fraction=" + fraction + ", status=" + status + "}";
    }
}
