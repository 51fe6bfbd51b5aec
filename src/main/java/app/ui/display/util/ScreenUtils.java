package app.ui.display.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.netease.nim.demo.MyApplication;

/**
 * Screen size and dp/sp conversions.
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(int dp) {
        return dp2px(MyApplication.getInstance(), dp);
    }

    public static int dpToPx(Context context, int dp) {
        return dp2px(context, dp);
    }

    public static int dpToPx(int dp) {
        return dp2px(dp);
    }

    public static int dpToPxWithContext(Context context, int dp) {
        return dp2px(context, dp);
    }

    public static int dip2px(Context context, int dp) {
        return dp2px(context, dp);
    }

    public static int toPixels(Context context, int dp) {
        return dp2px(context, dp);
    }

    /**
     * sp to pixels.
     */
    public static int sp(int sp) {
        DisplayMetrics metrics = MyApplication.getInstance().getResources().getDisplayMetrics();
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics) + 0.5f);
    }
}
