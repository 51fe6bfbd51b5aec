// Stand-in for the Aliyun SDK's com.aliyun.common.utils.StorageUtils (not served): the app's cache
// folder (external when there is one, otherwise internal).
package com.aliyun.common.utils;

import android.content.Context;

import java.io.File;

public class StorageUtils {
    public static File getCacheDirectory(Context context) {
        File dir = context.getExternalCacheDir();
        return dir != null ? dir : context.getCacheDir();
    }
}
