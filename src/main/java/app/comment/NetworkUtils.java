package app.comment;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.netease.nim.demo.MyApplication;

/**
 * Network state checks, and a monitor that tells its listener when the connection switches
 * between Wi-Fi and mobile data or is lost (register() / unregister()).
 */
public class NetworkUtils {

    public interface NetListener {
        void onNetDisconnected();

        void onWifiTo4G();

        void on4GToWifi();
    }

    public final Context context;
    public NetListener listener;
    public NetworkChangeReceiver receiver;

    public NetworkUtils(Context context) {
        this.context = context;
    }

    public void setListener(NetListener listener) {
        this.listener = listener;
    }

    public static NetListener getListener(NetworkUtils networkUtils) {
        return networkUtils.listener;
    }

    public void register() {
        if (receiver == null) {
            receiver = new NetworkChangeReceiver(this);
            context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    public void unregister() {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable() {
        return isNetworkAvailable(MyApplication.getInstance());
    }

    public static boolean isNetworkConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isWifi(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
