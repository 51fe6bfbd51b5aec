package app.stat;

import android.content.Context;

/**
 * Report hook called by ReportHelper. Collecting the installed-app lists of the original
 * statistics SDK is not carried over, so this only marks the call.
 */
public class ApkReporter {
    public static final ApkReporter instance = new ApkReporter();

    public void report(Context context) {
        AppStatLog.d("ApkReporter", "report");
    }
}
