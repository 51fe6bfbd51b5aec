// Stand-in for the NIM UIKit: time formatting for display, date parsing of the server's time strings, and
// guards against fast double clicks.
package com.netease.nim.uikit.common.util.sys;

import android.os.SystemClock;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {
    private static final String[] PATTERNS = {
            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy/MM/dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy/MM/dd"};
    private static long lastClickTime;
    private static long lastRouteClickTime;

    /** The server time string as a Date, or null when it has none of the known forms. */
    public static Date getDateFromFormatString(String formatDate) {
        if (formatDate == null) {
            return null;
        }
        String text = formatDate.trim();
        for (String pattern : PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
            format.setLenient(false);
            try {
                return format.parse(text);
            } catch (ParseException e) {
                // try the next form
            }
        }
        return null;
    }

    public static String getDateTimeString(long milliseconds, String format) {
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date(milliseconds));
    }

    /** Now as "yyyy-MM-dd HH:mm:ss". */
    public static String getNowDatetime() {
        return getDateTimeString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
    }

    /** Whether the server time string falls in the current year (false when it cannot be read). */
    public static boolean isSameYear(String time) {
        Date date = getDateFromFormatString(time);
        if (date == null) {
            return false;
        }
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        return then.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR);
    }

    /** getTimeShowString for a server time string; the string itself when it cannot be read. */
    public static String getTimeShowString(String time, boolean withYear) {
        Date date = getDateFromFormatString(time);
        if (date == null) {
            return time == null ? "" : time;
        }
        return getTimeShowString(date.getTime(), withYear);
    }

    /**
     * A time for display: "刚刚" within a minute, "n分钟前" within the hour, "HH:mm" today, "昨天 HH:mm",
     * else "MM-dd HH:mm", or "yyyy-MM-dd HH:mm" with withYear.
     */
    public static String getTimeShowString(long milliseconds, boolean withYear) {
        long now = System.currentTimeMillis();
        long diff = now - milliseconds;
        if (diff >= 0 && diff < 60 * 1000L) {
            return "刚刚";
        }
        if (diff >= 0 && diff < 60 * 60 * 1000L) {
            return (diff / (60 * 1000L)) + "分钟前";
        }
        Calendar todayStart = Calendar.getInstance();
        todayStart.set(Calendar.HOUR_OF_DAY, 0);
        todayStart.set(Calendar.MINUTE, 0);
        todayStart.set(Calendar.SECOND, 0);
        todayStart.set(Calendar.MILLISECOND, 0);
        long today = todayStart.getTimeInMillis();
        if (!withYear && milliseconds >= today && milliseconds < today + 24 * 60 * 60 * 1000L) {
            return getDateTimeString(milliseconds, "HH:mm");
        }
        if (!withYear && milliseconds >= today - 24 * 60 * 60 * 1000L && milliseconds < today) {
            return "昨天 " + getDateTimeString(milliseconds, "HH:mm");
        }
        return getDateTimeString(milliseconds, withYear ? "yyyy-MM-dd HH:mm" : "MM-dd HH:mm");
    }

    /** A duration for display as "h小时m分钟", with withSeconds also "s秒". */
    public static String getElapseTimeForShow(int milliseconds, boolean withSeconds) {
        int seconds = Math.max(milliseconds / 1000, 0);
        int hours = seconds / 3600;
        int minutes = seconds % 3600 / 60;
        StringBuilder sb = new StringBuilder();
        if (hours > 0) {
            sb.append(hours).append("小时");
        }
        if (minutes > 0 || hours == 0) {
            sb.append(minutes).append("分钟");
        }
        if (withSeconds) {
            sb.append(seconds % 60).append("秒");
        }
        return sb.toString();
    }

    /** True when called again within 500 ms of the last call. */
    public static synchronized boolean isFastDoubleClick() {
        long time = SystemClock.elapsedRealtime();
        // a clock that went back (a new test's clock) counts as no recent click
        boolean fast = lastClickTime != 0 && time >= lastClickTime && time - lastClickTime < 500;
        lastClickTime = time;
        return fast;
    }

    /** True when called again within 1000 ms of the last route click. */
    public static boolean isRouteFastDoubleClick() {
        return isRouteFastDoubleClick(1000);
    }

    /** True when called again within interval ms of the last route click. */
    public static synchronized boolean isRouteFastDoubleClick(int interval) {
        long time = SystemClock.elapsedRealtime();
        boolean fast = lastRouteClickTime != 0 && time >= lastRouteClickTime && time - lastRouteClickTime < interval;
        lastRouteClickTime = time;
        return fast;
    }
}
