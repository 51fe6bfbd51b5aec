package com.selreria.crosscountry.utils;

import android.content.Context;
import android.util.TypedValue;

import com.netease.nim.demo.MyApplication;

import app.comment.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * dp/sp conversions and the small checks and formats the create screens use with them.
 */
public class DensityUtils {

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(float dp) {
        return dpToPx(MyApplication.getInstance(), dp);
    }

    public static int dp2px(float dp) {
        return dpToPx(dp);
    }

    public static int dipToPx(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int spToPx(Context context, float sp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics()) + 0.5f);
    }

    public static boolean isPhoneValid(String phone) {
        return CommonUtils.isMobileNumber(phone);
    }

    public static boolean hasNoSpecialChars(String text) {
        return CommonUtils.isSafeText(text);
    }

    /**
     * A name: not empty and without special characters.
     */
    public static boolean isValidName(String name) {
        return name != null && !name.isEmpty() && CommonUtils.isSafeText(name)
                && !Pattern.compile("\\s").matcher(name).find();
    }

    /**
     * Now, in milliseconds, as text.
     */
    public static String getTimestamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * Now as "yyyy-MM-dd HH:mm:ss".
     */
    public static String getCurrentTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    public static String formatMediaCount(int imgCount, int videoCount) {
        return CommonUtils.getPlaceholder(imgCount, videoCount);
    }

    public static String getMediaCountText(int imgCount, int videoCount) {
        return CommonUtils.getPlaceholder(imgCount, videoCount);
    }

    /**
     * Seconds as "mm:ss".
     */
    public static String formatDuration(int seconds) {
        return CommonUtils.formatMinutesSeconds(seconds);
    }
}
