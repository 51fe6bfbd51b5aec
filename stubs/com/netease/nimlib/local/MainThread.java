// Part of the stand-in for the NetEase NIM SDK: hands results and events to the main looper, as the SDK does.
package com.netease.nimlib.local;

import android.os.Handler;
import android.os.Looper;

public final class MainThread {
    private static Handler handler;

    public static synchronized void post(Runnable r) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(r);
    }
}
