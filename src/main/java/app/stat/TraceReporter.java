package app.stat;

import android.content.Context;

/**
 * Report hook called by ReportHelper. Collecting the installed-app lists / app traces of the
 * original statistics SDK is not carried over, so this only marks the call.
 */
public class TraceReporter {
    public static final TraceReporter instance = new TraceReporter();

    public void report(Context context, boolean flag) {
        AppStatLog.d("TraceReporter", "report " + flag);
    }
}
