package app.monitor.core.util;

import android.util.Log;

/** Log of the monitor plugins. */
public class Logger {
    public static void log(String tag, String msg) {
        Log.d("Monitor-" + tag, msg);
    }
}
