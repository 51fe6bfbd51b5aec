/*
 * Static helpers shared by the app's screens. They show messages through one reused custom Toast
 * or a Snackbar on the current activity's window, convert dp to pixels, format numbers and date
 * strings, and append image-processing query strings to image URLs. Most helpers reach Android
 * through BaseApplication.getInstance(), so that application object must exist before they are
 * called. Date helpers parse with a fixed pattern and then format or convert. The
 * SimpleDateFormat-based ones return 0 or null when parsing fails, instead of throwing. The toast
 * and the decimal formatters are static and shared by all callers.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.BaseApplication;
import com.google.android.material.snackbar.Snackbar;
import com.netease.nim.uikit.R;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class AppUtils {
    public static BaseApplication getApplication(){
        return BaseApplication.getInstance();
    }

    /**
     * The Snackbar is anchored to the decor view of the activity BaseApplication reports as
     * current.
     */
    public static void showSnackbar(@NonNull CharSequence text) {
        Snackbar.make(
                getApplication().getCurrentActivity().getWindow().getDecorView(),
                text,
                Snackbar.LENGTH_LONG
        ).show();
    }

    public static void showSnackbar(View view, @NonNull CharSequence text) {
        Snackbar.make(
                getApplication().getCurrentActivity().getWindow().getDecorView(),
                text,
                Snackbar.LENGTH_LONG
        ).show();
    }

    public static void showErrorToast(@NonNull CharSequence text) {
        // Empty or null text is replaced by a fixed network-failure message.
        showToast(TextUtils.isEmpty(text) ? "网络连接失败,请检查网络后重试" : text);
    }

    public static String encodeUrlSafe(String title) {
        if (TextUtils.isEmpty(title))
            title = "示例应用@示例应用";
        else
            title = "示例应用@" + title;
        // The label-prefixed text is encoded from the platform default charset. In the encoder's
        // output, '+' becomes '-' and '/' becomes '_'.
        title = new Decoder.BASE64Encoder().encode(title.getBytes()).replace("+", "-").replace("/", "_");
        return title;
    }

    public static String addWatermarkUrl(String imageUrl) {//添加水印
        // Appends a query string beginning with '?', so the URL is expected to carry no query of
        // its own.
        return imageUrl + "?x-oss-process=image/format,jpg/watermark,image_SW1hZ2Vfd2F0ZXIvbmV3X2ltYWdlX3dhdGVyLnBuZz94LW9zcy1wcm9jZXNzPWltYWdlL3Jlc2l6ZSxQXzIwDQo=,t_90,g_se,x_10,y_10";
    }


    /**
     * One Toast is created lazily and reused, so a new message replaces the text of the current
     * one instead of stacking another toast.
     */
    public static Toast toast;

    public static void showToast(@NonNull CharSequence msg) {
        if (toast == null) {
            toast = new Toast(getApplication());
            View v = View.inflate(getApplication(), R.layout.my_toast, null);//加载Toast布局
            toast.setView(v);//显示自定义布局
            toast.setGravity(Gravity.CENTER, 0, 0);// 设置Toast显示的位置
        }
        // The view is looked up on every call, because the Toast keeps the custom layout set when
        // it was created.
        View view = toast.getView();
        TextView textView = (TextView) view.findViewById(R.id.tv_toast_text);//找到布局中的Tv
        textView.setText(msg);// 动态设置内容
        toast.show();
    }

    public static void showToastText(String msg) {
        showToast(msg);
    }

    public static void showToastResId(int resId) {
        String s = getApplication().getResources().getString(resId);
        showToast(s);
    }

    public static int dpToPx(float dp) {
        // Adding 0.5 before truncating rounds positive values to the nearest pixel. For example,
        // 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * BaseApplication.getInstance().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPxWithContext(Context mContext, float dpValue) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getApplication().getSystemService(Context.INPUT_METHOD_SERVICE);
        // A null view or a missing input service makes this a no-op.
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static String formatDate(String dateTime) {
        return formatDatePattern(dateTime, datePattern);
    }

    public static String formatDatePattern(String dateTime, String pattern) {
        if (TextUtils.isEmpty(dateTime)) return "";
        // The input must match dateTimePattern, whatever output pattern is given. For example,
        // with datePattern, "2020-01-02 10:30:00" becomes "2020-01-02".
        return org.joda.time.format.DateTimeFormat.forPattern(dateTimePattern).parseDateTime(dateTime).toString(pattern);
    }


    public static String formatDotMinute(String dateTime) {
        return formatDatePattern(dateTime, "yyyy.MM.dd HH:mm");
    }

    public static String formatDateWithPattern(String dateTime, String pattern) {
        if (TextUtils.isEmpty(dateTime)) return "";
        // Here the input must match minutePattern, with no seconds.
        return org.joda.time.format.DateTimeFormat.forPattern(minutePattern).parseDateTime(dateTime).toString(pattern);
    }

    public static void setHintSize(EditText editText, String hintMsg, int size) {
        SpannableString ss = new SpannableString(hintMsg);//定义hint的值
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(size, true);//设置字体大小 true表示单位是sp
        // The size span covers the whole hint text.
        ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setHint(new SpannedString(ss));

    }

    public static int getThemeColor(Context context, int resId) {
        TypedArray ta = context.obtainStyledAttributes(new int[]{resId});
        // The fallback 0xffffff has no alpha bits, so as a color int it is fully transparent.
        int color = ta.getColor(0, 0xffffff);
        ta.recycle();
        return color;
    }

    @SuppressWarnings("unchecked")
    public static <T> T castTo(Object object) {
        return (T) object;
    }

    /**
     * Example: formatPrice(3.456) gives "3.46" and formatPrice(0.5) gives "0.50".
     */
    public static DecimalFormat priceFormat = new DecimalFormat("#0.00");
    public static DecimalFormat oneDecimalFormat = new DecimalFormat("#0.0");
    public static DecimalFormat sixDecimalFormat = new DecimalFormat("#0.000000");
    public static org.joda.time.format.DateTimeFormatter dateHelper;

    public static String formatPrice(double value) {
        return priceFormat.format(value);
    }


    public static String getPercent(long number, long total, int minFractionDigits) {
        // A zero total returns early to avoid division by zero.
        if (total == 0)
            return "0%";
        DecimalFormat decimalFormat = new DecimalFormat("###,##0");
        decimalFormat.setMinimumFractionDigits(minFractionDigits);
        // Example: 1 of 3 with two fraction digits gives 33.333..., formatted as "33.33". Raising
        // the minimum fraction digits also raises the maximum, which the pattern sets to 0.
        return decimalFormat.format(number * 1.0 / total * 100);
    }

    public static String getPercentFloat(long number, long total) {
        if (total == 0)
            return priceFormat.format(0);
        // The ratio is cast to float before scaling. For example, 1 of 3 gives about 33.333336,
        // which formats as "33.33".
        return priceFormat.format((float) (number * 1.0 / total) * 100);
    }


    public static String formatOneDecimal(double value) {
        return oneDecimalFormat.format(value);
    }

    public static String formatSixDecimal(double value) {
        return sixDecimalFormat.format(value);
    }

    /**
     * 获取设备号
     */
    public static String getDeviceId() {
        int status = androidx.core.content.ContextCompat.checkSelfPermission(BaseApplication.getInstance(), android.Manifest.permission.READ_PHONE_STATE);
        // Returns null when the phone-state permission is not granted or there is no telephony
        // service.
        if (android.content.pm.PackageManager.PERMISSION_GRANTED == status) {
            TelephonyManager tm = (TelephonyManager) BaseApplication.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                return tm.getDeviceId();
            }
        }
        return null;
    }

    public static String cropImageUrl(String url, int width, int height) {
        // A zero width or height falls back to a fixed 480 by 800 fill crop.
        if (width == 0 || height == 0)
            return url + "?x-oss-process=image/format,jpg/resize,m_fill,h_800,w_480";
        return url + "?x-oss-process=image/format,jpg/resize,m_fill,h_" + height + ",w_" + width;
    }

    public static String thumbnailUrl(String url) {
        return url + "?x-oss-process=image/format,jpg/resize,h_400";
    }

    public static String cropImageWithWatermark(String url, int width, int height) {
        // Adds a watermark step after the crop in the same processing chain.
        return cropImageUrl(url, width, height) + "/watermark,image_SW1hZ2Vfd2F0ZXIvbmV3X2ltYWdlX3dhdGVyLnBuZz94LW9zcy1wcm9jZXNzPWltYWdlL3Jlc2l6ZSxQXzIwDQo=,t_90,g_se,x_10,y_10";
    }

    public static String cropImageToScreen(String url) {
        int width = com.qmuiteam.qmui.util.QMUIDisplayHelper.getScreenWidth(getApplication());
        // Example: a screen width of 1080 gives a height of 604, because 1080 * 0.56 = 604.8 is
        // truncated.
        return cropImageUrl(url, width, (int) (width * 0.56));//写死比列9:16
    }

    public static String addWatermarkText(String imageUrl, String watermarkText) {//添加水印
        // The watermark text is inserted verbatim, so it must already be in the form the image
        // service expects.
        return imageUrl + "?x-oss-process=image/format,jpg/watermark,type_ZmFuZ3poZW5na2FpdGk,size_20,text_" + watermarkText +
                ",color_FFFFFF,shadow_100,t_100,g_se,x_15,y_15";
    }

    public static String addTextWatermark(String videoUrl, int width, int height, String watermarkText) {//添加水印
        return cropImageUrl(videoUrl, width, height) + "/watermark,type_ZmFuZ3poZW5nZmFuZ3Nvbmc,size_20,text_" + watermarkText +
                ",color_FFFFFF,shadow_50,t_100,g_se,x_15,y_15";
    }

    public static String resizeImageUrl(String url, int width) {
        // A zero width resizes to a height of 800 instead of a width.
        if (width == 0) return url + "?x-oss-process=image/format,jpg/resize,h_800"
                + "/watermark,image_SW1hZ2Vfd2F0ZXIvbmV3X2ltYWdlX3dhdGVyLnBuZz94LW9zcy1wcm9jZXNzPWltYWdlL3Jlc2l6ZSxQXzIwDQo=,t_90,g_se,x_10,y_10";
        return url + "?x-oss-process=image/format,jpg/resize,w_" + width + "/watermark,image_SW1hZ2Vfd2F0ZXIvbmV3X2ltYWdlX3dhdGVyLnBuZz94LW9zcy1wcm9jZXNzPWltYWdlL3Jlc2l6ZSxQXzIwDQo=,t_90,g_se,x_10,y_10";
    }

    public static int randomInt(int min, int max) {
        Random r = new Random();
        // Example: min 2 and max 5 draw 0 to 4, which mod 4 gives 0 to 3, plus 2 gives 2 to 5. Max
        // must be positive or nextInt throws.
        return r.nextInt(max) % (max - min + 1) + min;//min - max之间的一个数
    }


    public static long parseMinuteMillis(String dateTime) {
        // Empty input and unparsable input both return 0.
        if (TextUtils.isEmpty(dateTime)) return 0;
        SimpleDateFormat sdf = new SimpleDateFormat(AppUtils.minutePattern, Locale.CANADA);
        try {
            return sdf.parse(dateTime).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static long parseDateTimeSeconds(String dateTime) {
        SimpleDateFormat sdf = new SimpleDateFormat(AppUtils.dateTimePattern, Locale.CANADA);
        try {
            // Null or unparsable input ends in the catch and returns 0. Otherwise the result is
            // whole seconds.
            return sdf.parse(dateTime).getTime() / 1000;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static String datePattern = "yyyy-MM-dd";
    public static String dateTimePattern = "yyyy-MM-dd HH:mm:ss";
    public static String minutePattern = "yyyy-MM-dd HH:mm";
    public static String dotMinutePattern = "yyyy.MM.dd HH:mm";

    public static void callPhone(CharSequence phoneNumber) {
        try {
            // ACTION_DIAL opens the dialer with the number filled in, and does not place a call.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
            // Starting an activity from the application context requires FLAG_ACTIVITY_NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplication().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Date parseDateMinute(String dateTime) {
        SimpleDateFormat sdf = new SimpleDateFormat(AppUtils.minutePattern);
        try {
            // Unparsable text returns null.
            return sdf.parse(dateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    // The names some screens use for the members above.

    public static void showMessage(String msg) {
        showToastText(msg);
    }

    public static void showSuccessToast(@NonNull CharSequence msg) {
        showToast(msg);
    }

    public static void showSnackbarOn(View view, @NonNull CharSequence text) {
        showSnackbar(view, text);
    }

    public static void hideSoftInput(View view) {
        hideKeyboard(view);
    }

    public static String getImageUrl(String url) {
        return com.common.ToastUtil.getImageUrl(url);
    }

    /** Debug log of a value read from an Intent; never throws (the screens check null themselves). */
    public static void log(Object value) {
        // String.valueOf turns null into the text "null" instead of failing.
        android.util.Log.d("AppUtils", String.valueOf(value));
    }

    public static void logObject(Object value) {
        log(value);
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            // A null value is only logged, and execution continues.
            log("unexpected null");
        }
    }
}
