/*
 * Reads device identifiers and app metadata, mostly through the application-wide context, so only
 * the channel lookup and the settings launch take a caller-supplied Context or Activity. getImei
 * falls back to getDeviceUniqueId only when no telephony service exists. getDeviceUniqueId picks a
 * MAC source by API level, trying the network-interface read before WifiManager on API 23 and up.
 * Failures in the MAC readers are swallowed and come back as null or an empty string rather than
 * as exceptions.
 */
package app.comment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.netease.nim.demo.MyApplication;

import app.util.AppUtils;

import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.Locale;

public class DeviceUtils {
    // 获取系统的androidId
    public static String getAndroidId() {
        ContentResolver cr = MyApplication.getInstance().getContentResolver();
        String android_id = Settings.Secure.getString(cr, Settings.Secure.ANDROID_ID);
        return android_id;
    }

    /**
     * Returns null, not a fallback id, when reading the device id throws SecurityException; the
     * MAC-based id is used only if the TelephonyManager itself is unavailable.
     */
    @SuppressLint("MissingPermission")
    public static String getImei() {

        String imei = null;
        TelephonyManager telephonyManager = (TelephonyManager) MyApplication.getInstance().getSystemService(Context.TELEPHONY_SERVICE);

        if (telephonyManager != null) {
            try {
                imei = telephonyManager.getDeviceId();
            } catch (SecurityException e) {
                imei = null;
            }
        } else {
            return getDeviceUniqueId();
        }
        return imei;
    }

    public static String  getDeviceUniqueId() {
        String uniqueId;

        // Below API 23 only the WifiManager address is tried.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Android 5.1及以下版本使用getWifiMacAddress()
            uniqueId = getWifiMacAddress();
        } else {
            // Android 6.0及以上版本先从网络接口读取MAC地址
            uniqueId = getWlanMacAddress();
            // A null or empty interface read falls back to WifiManager; for example, a device with
            // no wlan0 or eth0 interface gets null from the first read and then whatever
            // WifiManager returns.
            if (uniqueId == null || TextUtils.isEmpty(uniqueId)) {
                // 读取失败时改用WifiManager获取
                uniqueId = getWifiMacAddress();
            }
        }
        return uniqueId;
    }

    /**
     * 从名为 wlan0 或 eth0 的网络接口（取先遇到的一个）读取MAC地址
     *
     * @return 小写的MAC地址，获取失败时为null
     */
    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    public static String getWlanMacAddress() {
        String macAddress = null;
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                NetworkInterface networkInterface = interfaces.nextElement();
                // Only interfaces named exactly wlan0 or eth0 are considered, and the first one
                // found ends the search even if it has no hardware address.
                if (!"wlan0".equals(networkInterface.getName()) && !"eth0".equals(networkInterface.getName())) {
                    continue;
                }
                byte[] addr = networkInterface.getHardwareAddress();
                if (addr != null && addr.length != 0) {
                    StringBuilder buf = new StringBuilder();
                    for (byte b : addr) {
                        // Each byte becomes two uppercase hex digits plus a colon, e.g. bytes
                        // 0x0A, 0x1B give "0A:1B:"; the trailing colon is then removed and the
                        // text lowercased to "0a:1b".
                        buf.append(String.format("%02X:", b));
                    }
                    if (buf.length() > 0) {
                        buf.deleteCharAt(buf.length() - 1);
                    }
                    macAddress = buf.toString().toLowerCase(Locale.getDefault());
                }
                return macAddress;
            }
        } catch (Throwable e) {
        }
        return macAddress;
    }


    /**
     * 通过WifiManager获取MAC地址
     *
     * @return MAC地址，获取失败时为空字符串
     */
    public static String getWifiMacAddress() {
        // Stays the empty string if the service lookup or the connection info call throws.
        String mac = "";
        try {
            WifiManager wifiManager = (WifiManager) MyApplication.getInstance().getApplicationContext()
                    .getSystemService(Context.WIFI_SERVICE);
            WifiInfo connectionInfo = wifiManager.getConnectionInfo();
            mac = connectionInfo.getMacAddress();
        } catch (Throwable e) {
        }
        return mac;
    }


    //获取umeng渠道信息
    public static String getUmengChannel(Context context) {
        try {
            // 128 is PackageManager.GET_META_DATA, needed for metaData to be filled from the
            // manifest.
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);
            return info.metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    // 打开常规的app设置
    public static void openAppSettings(Activity context) {
        // Targets this app's own details page, built from the application's package name.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", MyApplication.getInstance().getPackageName(), null);
        intent.setData(uri);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // A launch failure is reported with an error toast instead of propagating.
            AppUtils.showErrorToast((CharSequence) "请在 设置 中打开应用定位权限");
        }

    }
}
