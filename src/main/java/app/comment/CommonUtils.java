package app.comment;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.bumptech.glide.Glide;
import com.common.info.VideoInfo;
import com.netease.nim.demo.MyApplication;

import app.util.AppUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * Small helpers shared by the screens: sizes, formats, checks of user input, files.
 */
public class CommonUtils {

    public static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    /**
     * Symbols a name or text may not contain.
     */
    public static final String SPECIAL_CHARS = "<>&'\"\\%$#@^*|~`{}[]=+";

    public static int dipToPxWithApp(float dp) {
        return dipToPx(MyApplication.getInstance(), dp);
    }

    public static int dipToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(float dp) {
        return dipToPxWithApp(dp);
    }

    /**
     * False when the text holds an emoji or one of SPECIAL_CHARS.
     */
    public static boolean isSafeText(String text) {
        if (text == null) {
            return true;
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            int type = Character.getType(c);
            if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL || SPECIAL_CHARS.indexOf(c) >= 0) {
                return false;
            }
        }
        return true;
    }

    public static boolean isMobileNumber(String mobile) {
        return mobile != null && Pattern.matches("^1[3-9]\\d{9}$", mobile);
    }

    public static boolean isQqNumber(String text) {
        return text != null && Pattern.matches("^[1-9]\\d{4,11}$", text);
    }

    public static boolean isEmail(String text) {
        return text != null && Pattern.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$", text);
    }

    public static boolean regexMatches(String text, String regex) {
        return text != null && Pattern.matches(regex, text);
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        return isPackageInstalled(context, packageName);
    }

    /**
     * Decimal degrees to "D°M′S″"; with position 1 the seconds keep one decimal, with 2 two.
     * Returns "" when the text is not a number.
     */
    public static String toDegreeMinuteSecond(String decimal, int position) {
        double value;
        try {
            value = Double.parseDouble(decimal.trim());
        } catch (Exception e) {
            return "";
        }
        String sign = value < 0 ? "-" : "";
        value = Math.abs(value);
        int degree = (int) value;
        double minutesValue = (value - degree) * 60;
        int minute = (int) minutesValue;
        double second = (minutesValue - minute) * 60;
        String format = "%." + Math.max(position, 0) + "f";
        if (Double.parseDouble(String.format(Locale.US, format, second)) >= 60) {
            second = 0;
            minute++;
            if (minute == 60) {
                minute = 0;
                degree++;
            }
        }
        return sign + degree + "°" + minute + "′" + String.format(Locale.US, format, second) + "″";
    }

    /**
     * "D°M′S″" (or a plain decimal) to decimal degrees; 0 when the text cannot be read.
     */
    public static double parseDegreeMinuteSecond(String text) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        String value = text.trim();
        boolean negative = value.startsWith("-");
        if (negative) {
            value = value.substring(1);
        }
        try {
            if (value.indexOf('°') < 0) {
                double plain = Double.parseDouble(value);
                return negative ? -plain : plain;
            }
            String[] parts = value.split("[°′″'\"]");
            double result = 0;
            double unit = 1;
            for (String part : parts) {
                if (!TextUtils.isEmpty(part.trim())) {
                    result += Double.parseDouble(part.trim()) / unit;
                }
                unit *= 60;
            }
            return negative ? -result : result;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Milliseconds to "HH:mm:ss".
     */
    public static String formatMillisDuration(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /**
     * Milliseconds to "HH:mm:ss", the form route durations are kept in.
     */
    public static String formatElapsedTime(long millis) {
        return formatMillisDuration(millis);
    }

    /**
     * A "yyyy-MM-dd HH:mm:ss" time to how long ago it was.
     */
    public static String formatElapsedTime(String dateTime) {
        if (TextUtils.isEmpty(dateTime)) {
            return "";
        }
        Date date;
        try {
            date = new SimpleDateFormat(DATE_TIME_PATTERN, Locale.CHINA).parse(dateTime);
        } catch (Exception e) {
            return dateTime;
        }
        long minutes = (System.currentTimeMillis() - date.getTime()) / 60000;
        if (minutes < 1) {
            return "刚刚";
        }
        if (minutes < 60) {
            return minutes + "分钟前";
        }
        if (minutes < 24 * 60) {
            return minutes / 60 + "小时前";
        }
        return AppUtils.formatDate(dateTime);
    }

    /**
     * "HH:mm:ss" (or "mm:ss") to seconds.
     */
    public static long parseTimeToSeconds(String time) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        long seconds = 0;
        try {
            for (String part : time.trim().split(":")) {
                seconds = seconds * 60 + Long.parseLong(part.trim());
            }
        } catch (NumberFormatException e) {
            return 0;
        }
        return seconds;
    }

    /**
     * Milliseconds to "mm:ss".
     */
    public static String formatDuration(long millis) {
        return formatMinutesSeconds(millis / 1000);
    }

    /**
     * Seconds to "mm:ss".
     */
    public static String formatMinutesSeconds(long seconds) {
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static String formatLength(int seconds) {
        return formatMinutesSeconds(seconds);
    }

    public static void showToast(String text) {
        AppUtils.showToast(text);
    }

    /**
     * The text with every occurrence of keyword in the given colour.
     */
    public static CharSequence highlightKeyword(int color, String text, String keyword) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        SpannableString span = new SpannableString(text);
        if (TextUtils.isEmpty(keyword)) {
            return span;
        }
        int start = text.indexOf(keyword);
        while (start >= 0) {
            span.setSpan(new ForegroundColorSpan(color), start, start + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = text.indexOf(keyword, start + keyword.length());
        }
        return span;
    }

    /**
     * Ids joined by commas, e.g. "3,5,8".
     */
    public static String joinList(List<Integer> ids) {
        return TextUtils.join(",", ids);
    }

    /**
     * Stand-in title of a post that has only media, e.g. "分享了3张图片".
     */
    public static String getPlaceholder(int imgCount, int videoCount) {
        StringBuilder text = new StringBuilder("分享了");
        if (imgCount > 0) {
            text.append(imgCount).append("张图片");
        }
        if (videoCount > 0) {
            if (imgCount > 0) {
                text.append("、");
            }
            text.append(videoCount).append("个视频");
        }
        return text.toString();
    }

    public static String getCurrentDateTimeSeconds() {
        return new SimpleDateFormat(DATE_TIME_PATTERN, Locale.CHINA).format(new Date());
    }

    public static String getNowDateTimeMinute() {
        return new SimpleDateFormat(AppUtils.minutePattern, Locale.CHINA).format(new Date());
    }

    /**
     * A server time shown as a date, e.g. "2020-05-01 10:20:30" as "2020-05-01".
     */
    public static String normalizeDate(String dateTime) {
        if (TextUtils.isEmpty(dateTime) || dateTime.length() < 10) {
            return dateTime;
        }
        return dateTime.substring(0, 10).replace('/', '-');
    }

    public static String getTimestampString() {
        return String.valueOf(System.currentTimeMillis());
    }

    public static String uniqueSuffix() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String getThumbUrl(String url, int width, int height) {
        return AppUtils.cropImageUrl(url, width, height);
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("value is null");
        }
    }

    public static void check(Object value) {
        checkNotNull(value);
    }

    public static String getVersionName() {
        try {
            Context context = MyApplication.getInstance();
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getVersion() {
        return getVersionName();
    }

    /**
     * Copies a file; false when it could not be copied.
     */
    public static boolean copyFile(String from, String to) {
        if (TextUtils.isEmpty(from) || TextUtils.isEmpty(to)) {
            return false;
        }
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Downloads an image (blocking; call off the main thread) and returns its local path, or null.
     */
    public static String loadImageFile(String url, Context context) {
        try {
            File file = Glide.with(context).asFile().load(url).submit().get();
            return file == null ? null : file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Writes the bitmap as JPEG into the app's cache folder and returns its path, or "" on failure.
     */
    public static String saveBitmapToCache(Context context, String fileName, Bitmap bitmap) {
        return writeBitmap(new File(context.getCacheDir(), fileName), bitmap);
    }

    /**
     * Writes the bitmap as JPEG into the app's files folder and returns its path, or "" on failure.
     */
    public static String saveBitmap(Context context, String fileName, Bitmap bitmap) {
        File dir = context.getExternalFilesDir(null);
        return writeBitmap(new File(dir != null ? dir : context.getFilesDir(), fileName), bitmap);
    }

    private static String writeBitmap(File file, Bitmap bitmap) {
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The drawable with the text drawn in white at its centre, e.g. a day number on a map marker.
     */
    public static Bitmap drawWatermark(int drawableId, String text) {
        Bitmap source = BitmapFactory.decodeResource(MyApplication.getInstance().getResources(), drawableId);
        Bitmap bitmap = source.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(bitmap.getHeight() / 2f);
        paint.setTextAlign(Paint.Align.CENTER);
        float y = bitmap.getHeight() / 2f - (paint.descent() + paint.ascent()) / 2;
        canvas.drawText(text, bitmap.getWidth() / 2f, y, paint);
        return bitmap;
    }

    /**
     * Deletes the copy a video crop left in the app's own folders; the user's files are kept.
     */
    public static void deleteCroppedFile(VideoInfo videoInfo) {
        if (videoInfo == null || TextUtils.isEmpty(videoInfo.getLocalPath())) {
            return;
        }
        Context context = MyApplication.getInstance();
        File external = context.getExternalFilesDir(null);
        String path = videoInfo.getLocalPath();
        boolean own = path.startsWith(context.getCacheDir().getAbsolutePath())
                || path.startsWith(context.getFilesDir().getAbsolutePath())
                || (external != null && path.startsWith(external.getAbsolutePath()));
        File file = new File(path);
        if (own && file.exists()) {
            file.delete();
        }
    }
}
