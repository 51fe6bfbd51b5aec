/*
 * Finds the device's IPv4 address and caches it in a static field. getIpAddress2 returns the
 * cached value when it is non-empty; otherwise resolveIpAddress inspects connectivity. On a
 * connected mobile network it scans the network interfaces. On connected Wi-Fi it formats the
 * address reported by WifiManager. With no network available it returns null and leaves the cache
 * as it was; otherwise its result, possibly null, replaces the cache.
 */
package app.comment;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.netease.nim.demo.MyApplication;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

public class IpAddressUtil {

    public static String cachedIp;

    public static String getIpAddress2() {
        if (!TextUtils.isEmpty(cachedIp)) {
            return cachedIp;
        }
        cachedIp = resolveIpAddress();
        return cachedIp;

    }

    public static String findLocalIpv4Address() throws Exception {
        String ip = null;
        // Each non-loopback IPv4 address overwrites ip, so the last one found across all
        // interfaces wins; null means none was found.
        for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            for (InetAddress inetAddress : Collections.list(networkInterface.getInetAddresses())) {
                if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                    ip = inetAddress.getHostAddress();
                }
            }
        }
        return ip;
    }

    public static String resolveIpAddress() {
        if (!NetworkUtils.isNetworkAvailable(MyApplication.getInstance())) {
            return null;
        }
        String ip = null;
        ConnectivityManager connectivityManager = (ConnectivityManager) MyApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobileNwInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiNwInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        // Mobile is checked first, so when both report connected the interface scan is used
        // instead of the Wi-Fi address.
        if (mobileNwInfo != null && mobileNwInfo.isConnected()) {
            try {
                ip = findLocalIpv4Address();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (wifiNwInfo != null && wifiNwInfo.isConnected()) {
            WifiManager wifiManager = (WifiManager) MyApplication.getInstance().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            ip = intToIpString(wifiInfo.getIpAddress());
        }
        cachedIp = ip;
        return cachedIp;
    }

    public static String intToIpString(int ipAddr) {
        return (ipAddr & 0xFF) + "." +
                ((ipAddr >> 8) & 0xFF) + "." +
                ((ipAddr >> 16) & 0xFF) + "." +
                (ipAddr >> 24 & 0xFF);
    }
}
