package app.statusbar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.yueyexia.app.R;

/**
 * Status bar styles: see-through over the content, a plain colour, and dark or light icons.
 */
public class StatusBarUtils {

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Lets the window draw the status bar background; every screen calls this on creation.
     */
    public static void initStatusBar(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    /**
     * The content reaches under a transparent status bar.
     */
    public static void setTranslucent(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Dark icons, for a light status bar.
     */
    public static void setLightMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * Light icons, for a dark status bar.
     */
    public static void setDarkMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(color);
    }

    /**
     * The app colour with light icons.
     */
    public static void applyPrimaryStyle(Activity activity) {
        setStatusBarColor(activity, ContextCompat.getColor(activity, R.color.colorPrimary));
        setDarkMode(activity);
    }

    /**
     * Grey, as behind the profile tab.
     */
    public static void applyGreyStyle(Activity activity) {
        setStatusBarColor(activity, ContextCompat.getColor(activity, R.color.common_text_color_grey));
        setDarkMode(activity);
    }

    // The screens name the same styles in their own words:

    public static void setTranslucentStatus(Activity activity) {
        setTranslucent(activity);
    }

    public static void setTransparent(Activity activity) {
        setTranslucent(activity);
    }

    public static void setTransparentStatusBar(Activity activity) {
        setTranslucent(activity);
    }

    public static void applyTranslucent(Activity activity) {
        setTranslucent(activity);
    }

    public static void beforeSetContent(Activity activity) {
        setTranslucent(activity);
    }

    public static void initBeforeContent(Activity activity) {
        setTranslucent(activity);
    }

    public static void init(Activity activity) {
        setTranslucent(activity);
    }

    public static void apply(Activity activity) {
        setTranslucent(activity);
    }

    public static void setupStatusBar(Activity activity) {
        setTranslucent(activity);
    }

    public static void setStatusBar(Activity activity) {
        setTranslucent(activity);
    }

    public static void setExpandedStyle(Activity activity) {
        setTranslucent(activity);
        setDarkMode(activity);
    }

    public static void setCollapsedStyle(Activity activity) {
        setLightMode(activity);
    }

    public static void setDarkText(Activity activity) {
        setLightMode(activity);
    }

    public static void setDarkStatusBarIcons(Activity activity) {
        setLightMode(activity);
    }

    public static void applyDarkFont(Activity activity) {
        setLightMode(activity);
    }

    public static void setStatusBarLightMode(Activity activity) {
        setLightMode(activity);
    }

    public static void setLightStatusBar(Activity activity) {
        setLightMode(activity);
    }

    public static void applyStatusBarMode(Activity activity) {
        setLightMode(activity);
    }

    public static void applyStatusBarStyle(Activity activity) {
        setLightMode(activity);
    }

    public static void setStatusBarStyle(Activity activity) {
        setLightMode(activity);
    }

    public static void initAfterContent(Activity activity) {
        setLightMode(activity);
    }

    public static void afterInit(Activity activity) {
        setLightMode(activity);
    }

    public static void refresh(Activity activity) {
        setLightMode(activity);
    }

    public static void onResume(Activity activity) {
        setLightMode(activity);
    }

    public static void clearLightStatusBar(Activity activity) {
        setDarkMode(activity);
    }

    public static void setStatusBarDarkMode(Activity activity) {
        setDarkMode(activity);
    }

    public static void setLightStatusBarIcons(Activity activity) {
        setDarkMode(activity);
    }

    public static void restore(Activity activity) {
        setDarkMode(activity);
    }

    public static void onPause(Activity activity) {
        setDarkMode(activity);
    }
}
