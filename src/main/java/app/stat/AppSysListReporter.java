package app.stat;

import android.content.Context;

/**
 * Report hook called by ReportHelper. Collecting the installed-app lists / app traces of the
 * original statistics SDK is not carried over, so this only marks the call.
 */
public class AppSysListReporter {
    public static final AppSysListReporter instance = new AppSysListReporter();

    public void report(Context context, boolean flag) {
        AppStatLog.d("AppSysListReporter", "report " + flag);
    }
}
