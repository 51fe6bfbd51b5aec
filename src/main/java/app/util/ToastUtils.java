package app.util;

/**
 * Short messages to the user.
 */
public class ToastUtils {

    public static void show(String text) {
        AppUtils.showToast(text);
    }
}
