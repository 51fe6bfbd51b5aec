/*
 * Receives platform location updates for a LocationHelper and passes a location to the helper's
 * listener only when its accuracy radius is under 20 metres. The provider and status callbacks
 * only log.
 */
package app.comment;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import app.log.AppLog;

public class SystemLocationListener implements LocationListener {
    public final LocationHelper manager;

    public SystemLocationListener(LocationHelper locationHelper) {
        this.manager = locationHelper;
    }

    // 位置发生改变后调用
    @Override
    public void onLocationChanged(Location location) {
        // Fixes with an accuracy of 20 m or worse, or arriving while no listener is set, are
        // dropped rather than queued.
        if (LocationHelper.getListener(manager) != null && location.getAccuracy() < 20) {
            LocationHelper.getListener(manager).onLocation(location);
        }
    }

    // provider 失效时调用
    @Override
    public void onProviderDisabled(String provider) {
        AppLog.e("onProviderEnabled : " + provider);
    }

    // provider 启用时调用
    @Override
    public void onProviderEnabled(String provider) {
        AppLog.e("onProviderEnabled : " + provider);
    }

    // 状态改变时调用
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        AppLog.e("onProviderEnabled : " + provider);
    }
}
