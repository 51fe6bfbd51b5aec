package app.stat;

import android.content.Context;
import android.text.TextUtils;

import app.stat.fallback.FallbackIdProvider;
import app.deviceid.IdProvider;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

/**
 * 公共工具类，包含设备ID获取、字符串截断等常用方法。
 */
public final class CommonUtils {

    /**
     * 获取设备ID，优先从IdProvider获取，失败时使用FallbackIdProvider作为备选方案。
     *
     * @param context 应用上下文
     * @return 设备ID字符串，未启用时返回空字符串
     */
    public static String getDeviceId(Context context) {
        // Returns "" without calling any provider while ConfigManager reports this feature
        // disabled.
        String deviceId = "";
        if (!ConfigManager.getInstance().checkEnabled(false)) {
            return deviceId;
        }
        // Any Throwable from IdProvider is swallowed, so a failure there falls through to
        // FallbackIdProvider below.
        try {
            deviceId = IdProvider.getId(context);
        } catch (Throwable e) {
        }
        // The fallback runs both when IdProvider threw and when it returned an empty or null id.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = FallbackIdProvider.getId(context);
        }
        return deviceId;
    }

    /**
     * 复制Map对象，返回一个新的HashMap实例。
     *
     * @param source 源Map
     * @return 复制后的HashMap，若源为null则返回null
     */
    public static HashMap<String, String> copyMap(Map<String, String> source) {
        // Shallow copy: the new map can be changed without touching source. A null source stays
        // null.
        return source != null ? new HashMap<String, String>(source) : null;
    }

    /**
     * 格式化时间戳为日期字符串，格式为yyyyMMdd，时区为GMT+8。
     *
     * @param timestamp 时间戳（毫秒）
     * @return 格式化后的日期字符串
     */
    public static String formatDate(long timestamp) {
        // Day boundaries follow GMT+8, not the device zone. For example, timestamp 0 gives
        // "19700101", because that instant is 08:00 on that day there.
        Date date = new Date(timestamp);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
        return sdf.format(date);
    }

    /**
     * 检查当前调用栈中是否包含指定类（或其子类）的指定方法。
     *
     * @param targetClass 目标类
     * @param methodName  方法名
     * @return 若调用栈中包含该类和方法则返回true
     */
    public static boolean isCalledFrom(Class<?> targetClass, String methodName) {
        StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
        boolean found = false;
        // Stops at the first frame whose method name equals methodName and whose class is
        // targetClass or a subclass. A null targetClass always yields false.
        for (int i = 0; i < stackTraceElements.length; i++) {
            StackTraceElement element = stackTraceElements[i];
            String currentMethod = element.getMethodName();
            if (!TextUtils.isEmpty(currentMethod) && targetClass != null
                    && currentMethod.equals(methodName)) {
                String className = element.getClassName();
                Class<?> currentClass = null;
                // Frame classes that cannot be loaded by name are skipped instead of ending the
                // search.
                try {
                    currentClass = Class.forName(className);
                } catch (Throwable e) {
                }
                if (currentClass != null && targetClass.isAssignableFrom(currentClass)) {
                    found = true;
                    break;
                }
            }
        }
        return found;
    }

    /**
     * 截断字符串到指定最大长度。
     *
     * @param input     输入字符串
     * @param maxLength 最大长度
     * @return 截断后的字符串，若输入为null或空则返回空字符串
     */
    public static String truncate(String input, int maxLength) {
        if (TextUtils.isEmpty(input)) {
            input = "";
        }
        // maxLength counts UTF-16 chars, so "abcdef" with 4 gives "abcd". Null and empty input
        // both come back as "".
        return input.length() > maxLength ? input.substring(0, maxLength) : input;
    }
}
