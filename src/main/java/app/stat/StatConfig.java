package app.stat;

/**
 * 统计SDK全局静态配置项。
 */
public class StatConfig {
    /**
     * Global mutable switches. Statistics and logging default on, debug and test mode off.
     */
    public static boolean statEnabled = true;
    public static boolean debugEnabled;
    public static String sdkMode = "M";
    public static boolean testMode;
    public static boolean loggingEnabled = true;
}
