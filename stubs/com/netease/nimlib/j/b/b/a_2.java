// Stand-in for the NetEase NIM SDK's internal log class, under the obfuscated name the SDK code copied into
// com.netease.nimlib.a calls it by; hands on to android.util.Log.
package com.netease.nimlib.j.b.b;

import android.util.Log;

public class a_2 {

    public static void A(String msg) {
        Log.i("NIM", msg);
    }
}
