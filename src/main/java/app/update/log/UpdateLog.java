package app.update.log;

import android.util.Log;

/**
 * Log of the update installer.
 */
public class UpdateLog {

    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }
}
