package app.comment;

import android.app.Activity;

import app.statusbar.StatusBarUtils;

/**
 * Status bar styles of the ranking and column screens.
 */
public class StatusBarHelper {

    public static void init(Activity activity) {
        StatusBarUtils.setTranslucent(activity);
    }

    public static void applyStatusBar(Activity activity) {
        StatusBarUtils.setTranslucent(activity);
    }

    public static void setTranslucentStatus(Activity activity) {
        StatusBarUtils.setTranslucent(activity);
    }
}
