package com.netease.nim.demo.location.helper;

import android.content.Context;
import android.location.LocationManager;

/**
 * Location helpers of the demo module.
 */
public class NimLocationManager {

    /**
     * True when the GPS or the network location provider is switched on.
     */
    public static boolean isLocationEnable(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return false;
        }
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
