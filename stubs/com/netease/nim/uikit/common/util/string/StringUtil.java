// Stand-in for the NIM UIKit: string helpers.
package com.netease.nim.uikit.common.util.string;

import android.text.TextUtils;

import java.util.UUID;

public class StringUtil {

    /** The first non-empty string of the arguments, else "". */
    public static String firstNotEmpty(String... values) {
        for (String v : values) {
            if (!TextUtils.isEmpty(v)) {
                return v;
            }
        }
        return "";
    }

    public static String get32UUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
