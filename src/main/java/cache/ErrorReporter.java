package cache;

import android.util.Log;

/**
 * Records a failure of a background task.
 */
public class ErrorReporter {

    public static void report(Throwable throwable, String module, String action) {
        Log.w("cache", module + "/" + action, throwable);
    }
}
