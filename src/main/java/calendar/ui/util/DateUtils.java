/*
 * Static date helpers for formatting, parsing and countdown text. Formatting and parsing build a
 * new SimpleDateFormat on each call, so it uses the device's default time zone and locale and
 * shares no formatter instance, while formatDotDate uses Joda-Time. The timestamp overloads of
 * getYear, getMonth and getDayOfMonth take seconds, whereas formatDate, formatChineseDate and
 * daysSinceEpoch take milliseconds.
 */
package calendar.ui.util;

import android.text.TextUtils;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    public static final String CHINESE_DATE_PATTERN = "yyyy年MM月dd日";
    public static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_PATTERN = "yyyy-MM-dd";

    /**
     * 当前时间的字符串
     */
    public static String formatNow(String pattern) {
        Date now = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        return dateFormat.format(now);
    }

    public static long currentTimeSeconds() {
        // Whole seconds, truncated, in the same unit the second-based overloads below expect.
        return System.currentTimeMillis() / 1000;
    }

    /**
     * 格式化为yyyy-MM-dd格式
     */
    public static String formatIsoDate(Date date) {
        SimpleDateFormat format = new SimpleDateFormat(DATE_PATTERN);
        return format.format(date);
    }

    /**
     * 获取当前年份
     */
    public static String getYear() {
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        return simpleDateFormat.format(date);
    }

    public static String getYear(long timeStamp) {
        // Multiplies seconds into milliseconds; a millisecond value passed here lands far in the
        // future.
        Date date = new Date(timeStamp * 1000);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        return simpleDateFormat.format(date);
    }

    public static String getMonth() {
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM");
        return simpleDateFormat.format(date);
    }

    public static String getMonth(long timeStamp) {
        Date date = new Date(timeStamp * 1000);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM");
        return simpleDateFormat.format(date);
    }

    public static String getDayOfMonth() {
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd");
        return simpleDateFormat.format(date);
    }

    public static String getDayOfMonth(long timeStamp) {
        Date date = new Date(timeStamp * 1000);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd");
        return simpleDateFormat.format(date);
    }


    /**
     * 格式化日期
     */
    public static String formatDate(long date, String pattern) {
        Date d = new Date(date);
        // A null or empty pattern falls back to the year-month-day pattern with Chinese
        // characters.
        if (TextUtils.isEmpty(pattern)) {
            pattern = CHINESE_DATE_PATTERN;
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        return dateFormat.format(d);
    }

    public static String formatDotDate(String date) {
        DateTimeFormatter formatter = DateTimeFormat.forPattern(DATE_TIME_PATTERN);
        String yyyyMMdd = "yyyy.MM.dd";
        // Parses yyyy-MM-dd HH:mm:ss text and re-emits it as yyyy.MM.dd; Joda throws
        // IllegalArgumentException when the text does not match the pattern.
        String strDate = formatter.parseDateTime(date).toString(yyyyMMdd);
        return strDate;
    }

    /**
     * 默认格式化为yyyy年MM月dd日
     */
    public static String formatChineseDate(long date) {
        return formatDate(date, CHINESE_DATE_PATTERN);
    }

    public static String formatChineseYearMonth(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月");
        return dateFormat.format(date);
    }


    public static int daysSinceEpoch(long timestamp) {
        // Whole UTC days since the epoch by truncating division: 86,400,000 ms gives 1, and
        // 86,399,999 gives 0.
        return (int) (timestamp / 1000 / 3600 / 24);
    }


    public static long parseDate(String date, String pattern) {
        SimpleDateFormat dateFormat;
        dateFormat = new SimpleDateFormat(pattern);
        // Starts at the current time, so a ParseException makes the method return now instead of a
        // parsed value.
        Date d = new Date();
        try {
            d = dateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d.getTime();
    }

    /**
     * 按yyyy年MM月dd日解析
     */
    public static long parseChineseDate(String date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(CHINESE_DATE_PATTERN);
        // Same fallback as parseDate: on a ParseException the current time is returned.
        Date d = new Date();
        try {
            d = dateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d.getTime();
    }

    /**
     * Treats the gap as seconds and rounds any partial unit up, with a floor of one hour. For
     * example, 90,000 s is 1 day 1 hour and shows 2 days, and exactly 86,400 s shows 1 day. 5,400
     * s shows 2 hours, 86,399 s rounds to 24 hours and shows 1 day, and anything under an hour,
     * zero or past shows 1 hour.
     */
    public static String getSignupCountdownText(long currentTime, long endTime) {
        long seconds = endTime - currentTime;
        if (seconds < 0) {
            seconds = 0;
        }

        // Splits the clamped gap into days, hours, minutes and seconds, with each remainder
        // feeding the next smaller unit.
        long days = seconds / (24 * 3600);
        seconds = seconds % (24 * 3600);
        long hours = seconds / 3600;
        seconds = seconds % 3600;
        long minutes = seconds / 60;
        seconds = seconds % 60;

        String countdownText = "距离报名截止还有1小时";
        if (days > 0 && (hours > 0 || minutes > 0 || seconds > 0)) {
            countdownText = "距离报名截止还有" + (days + 1) + "天";
        } else if (days > 0 && hours <= 0 && minutes <= 0 && seconds <= 0) {
            countdownText = "距离报名截止还有" + days + "天";
        } else if (hours > 0 && (minutes > 0 || seconds > 0)) {
            long newHours = hours + 1;
            if (newHours == 24) {
                countdownText = "距离报名截止还有1天";
            } else {
                countdownText = "距离报名截止还有" + newHours + "小时";
            }
        } else if (hours > 0) {
            countdownText = "距离报名截止还有" + hours + "小时";
        } else {
            countdownText = "距离报名截止还有1小时";
        }
        return countdownText;
    }

}
