package app.stat;

import android.content.Context;

/**
 * 静态工具类，根据配置决定是否执行上报操作。
 */
public class ReportHelper {

    /**
     * 上报AP列表信息。
     *
     * @param context 应用上下文
     */
    public static void reportApList(Context context) {
        // While reporting is disabled, each report is skipped entirely, including its stored
        // timestamp.
        if (!ConfigManager.getInstance().isReportEnabled()) {
            return;
        }
        AppListReporter.instance.report(context);
        // The time is saved only after report returns, so an exception in report leaves the
        // previously stored time.
        PrefStore.getInstance(context).putLong("AP_LIST", System.currentTimeMillis());
    }

    /**
     * 上报应用追踪信息。
     *
     * @param context   应用上下文
     * @param isCurrent 是否为当前追踪
     */
    public static void reportAppTrace(Context context, boolean isCurrent) {
        if (!ConfigManager.getInstance().isReportEnabled()) {
            return;
        }
        TraceReporter.instance.report(context, isCurrent);
        long timestamp = System.currentTimeMillis();
        PrefStore store = PrefStore.getInstance(context);
        // Current and historical traces keep separate last-report times.
        if (isCurrent) {
            store.putLong("APP_TRACE_CURRENT", timestamp);
        } else {
            store.putLong("APP_TRACE_HIS", timestamp);
        }
    }

    /**
     * 上报应用列表信息（系统应用或用户应用）。
     *
     * @param context  应用上下文
     * @param isSystem true表示上报系统应用，false表示上报用户应用
     */
    public static void reportAppList(Context context, boolean isSystem) {
        if (!ConfigManager.getInstance().isReportEnabled()) {
            return;
        }
        AppSysListReporter.instance.report(context, isSystem);
        long timestamp = System.currentTimeMillis();
        PrefStore store = PrefStore.getInstance(context);
        // System and user app lists keep separate last-report times.
        if (isSystem) {
            store.putLong("APP_SYS_LIST", timestamp);
        } else {
            store.putLong("APP_USER_LIST", timestamp);
        }
    }

    /**
     * 上报APK信息。
     *
     * @param context 应用上下文
     */
    public static void reportApkList(Context context) {
        if (!ConfigManager.getInstance().isReportEnabled()) {
            return;
        }
        ApkReporter.instance.report(context);
        PrefStore.getInstance(context).putLong("APP_APK", System.currentTimeMillis());
    }
}
