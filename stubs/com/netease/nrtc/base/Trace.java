// Stand-in for the NetEase NRTC SDK's log (com.netease.nrtc.base.Trace), handing on to android.util.Log.
package com.netease.nrtc.base;

import android.util.Log;

public class Trace {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
