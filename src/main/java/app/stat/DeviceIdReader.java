package app.stat;

import android.content.Context;

/** The device id stored by an earlier fetch ("" when none). */
public class DeviceIdReader {

    public static String read(Context context) {
        return context.getApplicationContext().getSharedPreferences("app_stat_id", Context.MODE_PRIVATE).getString("device_id", "");
    }

    static void store(Context context, String deviceId) {
        context.getApplicationContext().getSharedPreferences("app_stat_id", Context.MODE_PRIVATE).edit().putString("device_id", deviceId).apply();
    }
}
