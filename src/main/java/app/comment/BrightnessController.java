/*
 * Reads and writes screen brightness in two ways: as the system-wide 0–255 setting through the
 * context's ContentResolver, and as a per-window override on an Activity. The system setting is
 * written only through setSystemBrightness, which clamps its input first.
 */
package app.comment;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

/**
 * 控制屏幕亮度调节
 */
public class BrightnessController {
    public ContentResolver resolver;//内容解析者
    /**
     * Cached level that getBrightness returns. It starts at 255, and no method in this class
     * assigns it, so it does not follow the system setting.
     */
    public int brightness = 255;

    public BrightnessController(Context context) {
        resolver = context.getContentResolver();
    }

    /**
     * 读取系统亮度
     */
    public int readSystemBrightness() {
        // Falls back to 255 when the brightness setting is absent.
        return Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS, 255);
    }

    /**
     * 拿到亮度
     */
    public int getBrightness() {
        return brightness;
    }

    //关闭亮度自动调节，否则系统内设值无法生效
    public void disableAutoBrightness() {
        try {
            int brightMode = Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE);
            if (brightMode == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
                // Only automatic mode is switched to manual; a mode that is already manual is left
                // alone, and a missing mode setting is only logged.
                Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE,
                        Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
            }
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置当前屏幕亮度值 0--255，并使之生效
     */
    public void setSystemBrightness(int value) {
        // Out-of-range input is clamped first: 300 is stored as 255, and -5 as 0.
        Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS, clampBrightness(value));
    }

    private int clampBrightness(int value) {
        if (value < 0) {
            value = 0;
        } else if (value > 255) {
            value = 255;
        }
        return value;
    }

    public void setWindowBrightness(float brightness, Activity activity) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Affects only this activity's window, not the system setting. It uses the window's 0–1
        // float scale, not 0–255, and a negative value hands control back to the system
        // brightness.
        lp.screenBrightness = brightness;
        window.setAttributes(lp);
    }
}
