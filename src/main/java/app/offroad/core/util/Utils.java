package app.offroad.core.util;

import android.content.Context;

import app.comment.CommonUtils;

/**
 * Size conversions.
 */
public class Utils {

    public static int dipToPx(Context context, float dp) {
        return CommonUtils.dipToPx(context, dp);
    }
}
