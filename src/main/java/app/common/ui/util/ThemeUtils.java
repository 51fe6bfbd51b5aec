package app.common.ui.util;

import android.content.Context;
import android.util.TypedValue;

/**
 * Reads colours from the current theme.
 */
public class ThemeUtils {

    /**
     * The colour the theme gives the attribute, e.g. colorPrimary.
     */
    public static int getThemeColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        return value.data;
    }

    public static int getAttrColor(Context context, int attr) {
        return getThemeColor(context, attr);
    }
}
