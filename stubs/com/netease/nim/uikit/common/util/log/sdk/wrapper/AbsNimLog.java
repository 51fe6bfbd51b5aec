// Stand-in for the NIM UIKit: its log wrapper, handing on to android.util.Log.
package com.netease.nim.uikit.common.util.log.sdk.wrapper;

import android.util.Log;

public class AbsNimLog {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
