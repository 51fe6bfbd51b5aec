// Stand-in for the Aliyun SDK's com.aliyun.common.utils.DensityUtil (not served): dp to px.
package com.aliyun.common.utils;

import android.content.res.Resources;

public class DensityUtil {
    public static int dip2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
