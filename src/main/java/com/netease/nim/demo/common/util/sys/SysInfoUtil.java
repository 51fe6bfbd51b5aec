package com.netease.nim.demo.common.util.sys;

import com.netease.nim.demo.MyApplication;

/**
 * Facts about the running app.
 */
public class SysInfoUtil {

    /**
     * True when the app already had screens open before the current one, i.e. it is resumed
     * rather than cold started.
     */
    public static boolean stackResumed() {
        return MyApplication.getInstance().store.size() > 1;
    }
}
