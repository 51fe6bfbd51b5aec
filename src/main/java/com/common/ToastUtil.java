package com.common;

import android.view.View;

import com.netease.nim.demo.MyApplication;

import app.util.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Toasts, plus the date and image-address helpers the list screens use with them.
 */
public class ToastUtil {

    public static final String[] DATE_PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    public static void show(CharSequence text) {
        AppUtils.showToast(text);
    }

    public static void show(int resId) {
        AppUtils.showToast(MyApplication.getInstance().getString(resId));
    }

    public static void showToast(CharSequence text) {
        AppUtils.showToast(text);
    }

    public static void showText(CharSequence text) {
        AppUtils.showToast(text);
    }

    public static void showMessage(String text) {
        AppUtils.showToast(text);
    }

    public static void showToastMessage(String text) {
        AppUtils.showToast(text);
    }

    public static void hideKeyboard(View view) {
        AppUtils.hideKeyboard(view);
    }

    public static void callPhone(CharSequence phone) {
        AppUtils.callPhone(phone);
    }

    /**
     * Milliseconds of a server time ("yyyy-MM-dd HH:mm:ss", without seconds, or a date only);
     * 0 when it cannot be read.
     */
    public static long parseTime(String time) {
        if (time == null) {
            return 0;
        }
        for (String pattern : DATE_PATTERNS) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(time.trim()).getTime();
            } catch (Exception ignored) {
                // try the next form
            }
        }
        return 0;
    }

    public static long parseTimestamp(String time) {
        return parseTime(time);
    }

    public static long parseDate(String date) {
        return parseTime(date);
    }

    public static long toLong(String value) {
        try {
            return Long.parseLong(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * A server time in the given pattern, e.g. "MM.dd"; "" when it cannot be read.
     */
    public static String formatDate(String time, String pattern) {
        long millis = parseTime(time);
        return millis == 0 ? "" : new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    public static String formatTime(String time) {
        return formatDate(time, "MM.dd HH:mm");
    }

    public static String getImageUrl(String url) {
        return isEmpty(url) ? url : AppUtils.cropImageToScreen(url);
    }

    public static String getImageUrl(String url, int width, int height) {
        return isEmpty(url) ? url : AppUtils.cropImageUrl(url, width, height);
    }

    public static String buildImageUrl(String url, int width, int height) {
        return getImageUrl(url, width, height);
    }

    public static String getCoverUrl(String url, int width, int height) {
        return getImageUrl(url, width, height);
    }

    public static String resizeImage(String url, int width, int height) {
        return getImageUrl(url, width, height);
    }

    public static String getResizedImageUrl(String url, int width, int height) {
        return getImageUrl(url, width, height);
    }

    public static String toImageUrl(String url) {
        return isEmpty(url) ? url : AppUtils.thumbnailUrl(url);
    }

    public static String getCompressedImageUrl(String url) {
        return toImageUrl(url);
    }

    public static String getWatermarkImageUrl(String url) {
        return isEmpty(url) ? url : AppUtils.cropImageWithWatermark(url, 0, 0);
    }

    private static boolean isEmpty(String url) {
        return url == null || url.isEmpty();
    }
}
