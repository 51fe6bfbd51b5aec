package app.deviceid;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

/** The device id used by the statistics code: the system's ANDROID_ID ("" when unavailable). */
public class IdProvider {

    @SuppressLint("HardwareIds")
    public static String getId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
