package app.monitor.core.util;

import android.content.Context;

/** SharedPreferences of the monitor plugins. */
public class Prefs {
    private static final String NAME = "app_monitor";

    public static void putLong(Context context, String key, long value) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putLong(key, value).apply();
    }

    public static long getLong(Context context, String key, long defValue) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getLong(key, defValue);
    }
}
