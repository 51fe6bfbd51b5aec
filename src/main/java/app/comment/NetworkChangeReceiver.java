/*
 * Reacts to a broadcast by reading the current Wi-Fi and mobile states and telling the owning
 * NetworkUtils' listener which single transport is now up, or that neither is. A type with no
 * NetworkInfo is treated as UNKNOWN, which counts as not connected. When both are connected, no
 * callback fires.
 */
package app.comment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

// Network change monitoring receiver
public class NetworkChangeReceiver extends BroadcastReceiver {
    public final NetworkUtils owner;

    public NetworkChangeReceiver(NetworkUtils networkUtils) {
        super();
        owner = networkUtils;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo.State wifi = NetworkInfo.State.UNKNOWN;
        NetworkInfo.State mobile = NetworkInfo.State.UNKNOWN;

        if (wifiInfo != null) {
            wifi = wifiInfo.getState();
        }

        if (mobileInfo != null) {
            mobile = mobileInfo.getState();
        }
        // The callbacks describe the resulting state, not a checked transition: mobile alone
        // triggers onWifiTo4G even if Wi-Fi was never on before.
        if (mobile == NetworkInfo.State.CONNECTED && wifi != NetworkInfo.State.CONNECTED) {
            Log.d("sss", "onWifiTo4G()");
            // The listener is fetched from the owner on each event, and the event is dropped when
            // none is set.
            if (NetworkUtils.getListener(owner) != null) {
                NetworkUtils.getListener(owner).onWifiTo4G();
            }
        } else if (wifi == NetworkInfo.State.CONNECTED && mobile != NetworkInfo.State.CONNECTED) {
            if (NetworkUtils.getListener(owner) != null) {
                NetworkUtils.getListener(owner).on4GToWifi();
            }
        } else if (wifi != NetworkInfo.State.CONNECTED && mobile != NetworkInfo.State.CONNECTED) {
            if (NetworkUtils.getListener(owner) != null) {
                NetworkUtils.getListener(owner).onNetDisconnected();
            }

        }
    }
}
