/*
 * Measures the screen, status bar and navigation bar, and decides whether the navigation bar is
 * shown and whether it takes space from the activity. Bar heights come from system dimen resources
 * chosen by the current orientation. Real screen sizes come from getRealMetrics on API 17 and
 * later, and from reflective raw-size calls before that. getNavigationBarHeightForActivity reports
 * the bar height only when isNavigationBarShown and isNavigationBarOverlapping both hold, and
 * getContentHeight subtracts that value from the real screen height.
 */
package app.comment;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;

import java.lang.reflect.Method;

/**
 * 虚拟按键
 */
public class NavigationBarUtils {

    /**
     * Returns the system dimension for the bar in the current orientation whether or not a bar is
     * actually shown. Returns 0 when the platform defines no such resource.
     */
    public static int getNavigationBarHeight(Context context) {
        int resourceId = isPortrait(context) ? context.getResources().getIdentifier(
                "navigation_bar_height", "dimen", "android")
                : context.getResources().getIdentifier("navigation_bar_height_landscape",
                "dimen", "android");
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }
    public static boolean isPortrait(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * 有虚拟按键，并且不是全面屏，高度为按键高度KH
     * 有虚拟按键，但是是全面屏，由于会压内容，所以不需要高度KH
     *
     * @param context 活动
     * @return 虚拟按键高度
     */
    public static int getNavigationBarHeightForActivity(Activity context) {
        Resources rs = context.getResources();
        int resourceId = isPortrait(context) ? rs.getIdentifier("navigation_bar_height", "dimen", "android")
                : rs.getIdentifier("navigation_bar_height_landscape", "dimen", "android");
        if (resourceId > 0) {
            // Both checks must pass. A bar that is hidden, or one that leaves the window's size
            // unchanged, yields 0 even though the resource exists.
            if (isNavigationBarShown(context) && isNavigationBarOverlapping(context)) {
                return rs.getDimensionPixelSize(resourceId);
            }
        }
        return 0;
    }

    /**
     * 获取屏幕的高度
     */
    public static int getRealHeight(Activity context) {
        if (context == null) {
            return 0;
        }
        int realHeight = 0;
        Display display = context.getWindowManager().getDefaultDisplay();
        // From API 17, getRealMetrics gives the full panel size including system bars. Earlier
        // releases reach it only through the hidden getRawHeight method by reflection, and a
        // failed lookup leaves 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            DisplayMetrics metrics = new DisplayMetrics();
            display.getRealMetrics(metrics);
            realHeight = metrics.heightPixels;
        } else  {
            try {
                Method method = Display.class.getMethod("getRawHeight");
                realHeight = (Integer) method.invoke(display);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return realHeight;
    }

    public static int getRealWidth(Activity context) {
        if (context == null) {
            return 0;
        }
        int realWidth = 0;
        Display display = context.getWindowManager().getDefaultDisplay();
        // Same split as getRealHeight, reading getRawWidth by reflection on older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            DisplayMetrics metrics = new DisplayMetrics();
            display.getRealMetrics(metrics);
            realWidth = metrics.widthPixels;
        } else  {
            try {
                Method method = Display.class.getMethod("getRawWidth");
                realWidth = (Integer) method.invoke(display);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return realWidth;
    }

    /**
     * @param context 活动
     * @return 状态栏的高度
     */
    public static int getStatusBarHeight(Activity context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return context.getResources().getDimensionPixelSize(id);
    }

    /**
     * @param context 活动
     * @return 内容视图的顶部
     */
    public static int getContentTop(Activity context) {
        return context.getWindow().findViewById(android.R.id.content).getTop();
    }

    /**
     * get the navigation bar is overlapping the activity
     *
     * @param activity activity
     * @return if activity overlaps, return true, else false.
     */
    public static boolean isNavigationBarOverlapping(Activity activity) {
        // Before API 17 there is no real-size call, so the bar is reported as not overlapping.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Display display = activity.getWindow().getWindowManager().getDefaultDisplay();
            Point realSize = new Point();
            display.getRealSize(realSize);
            View decorView = activity.getWindow().getDecorView();

            // the right of screen
            if (Configuration.ORIENTATION_LANDSCAPE == activity.getResources().getConfiguration().orientation) {
                View contentView = decorView.findViewById(android.R.id.content);
                if (realSize.x == contentView.getWidth()) {
                    return false;
                } else {
                    return true;
                }
            } else { //the bottom
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                if (rect.bottom == realSize.y) {
                    return false;
                } else {
                    return true;
                }
            }
        } else {
            return false;
        }
    }


    /**
     * 获得去掉虚拟按键后的屏幕高度
     *
     * @param context 活动
     * @return 屏幕高度减去虚拟按键高度
     */
    public static int getContentHeight(Activity context) {
        // getRealHeight includes all system bars, so only the navigation bar height is removed
        // here and the status bar stays in the result.
        int height = getRealHeight(context);
        return height - getNavigationBarHeightForActivity(context);
    }

    /**
     * 判断导航栏是否显示
     *
     * @param activity 活动
     * @return 判断导航栏是否显示
     */
    public static boolean isNavigationBarShown(Activity activity) {
        boolean show;
        // On API 17 and later, displayWidth/displayHeight hold the full panel from getRealMetrics,
        // and realWidth/realHeight hold the app area from getMetrics. Any shortfall in either
        // dimension counts as a visible bar. For example, a panel of 1080x2340 against an app area
        // of 1080x2214 returns true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Display display = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            display.getRealMetrics(displayMetrics);
            int displayHeight = displayMetrics.heightPixels;
            int displayWidth = displayMetrics.widthPixels;
            DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics);
            int realHeight = metrics.heightPixels;
            int realWidth = metrics.widthPixels;
            return (displayWidth - realWidth) > 0 || (displayHeight - realHeight) > 0;
        } else {
            boolean hasNavigationBar = false;
            Resources rs = activity.getResources();
            // Below API 17, the platform flag config_showNavigationBar is the default, and the
            // qemu.hw.mainkeys system property overrides it. "1" means no bar, "0" forces a bar,
            // and any other value keeps the flag. Reflection failures are ignored and leave the
            // resource value in place.
            int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
            if (id > 0) {
                hasNavigationBar = rs.getBoolean(id);
            }
            try {
                Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
                Method m = systemPropertiesClass.getMethod("get", String.class);
                String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
                if ("1".equals(navBarOverride)) {
                    hasNavigationBar = false;
                } else if ("0".equals(navBarOverride)) {
                    hasNavigationBar = true;
                }
            } catch (Exception e) {

            }
            show = hasNavigationBar;
        }
        return show;
    }

    public static boolean isGestureNavigationOn(Context context) {
        // Reads the secure setting navigation_gesture_on, treating a missing value as 0 (off) and
        // any non-zero value as on.
        return Settings.Secure.getInt(context.getContentResolver(), "navigation_gesture_on", 0) != 0;
    }
}
