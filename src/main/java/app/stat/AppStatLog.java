package app.stat;

import android.util.Log;

/** Debug log of the statistics code, on when StatConfig.debugEnabled is set. */
final class AppStatLog {
    static void d(String tag, String msg) {
        if (StatConfig.debugEnabled) {
            Log.d("AppStat-" + tag, msg);
        }
    }
}
