package app.comment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.location.GnssStatus;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.selreria.crosscountry.wiget.DoneRightDialog;
import com.netease.nim.demo.MyApplication;

import app.log.AppLog;

/**
 * Follows the device's GPS: fixes go to the listener, the satellite status sets fixState
 * (1 once at least 6 satellites are heard well, else 0).
 */
public class LocationHelper {

    public interface OnLocationListener {
        void onLocation(Location location);
    }

    public OnLocationListener listener;
    public LocationManager locationManager;
    public int satelliteCount;
    public int fixState;
    public boolean started;
    public final SystemLocationListener systemListener = new SystemLocationListener(this);
    public final GpsStatusListener statusListener = new GpsStatusListener(this);
    /** The same satellite count through GnssStatus, where the system refuses GpsStatus listeners. */
    public GnssStatus.Callback gnssCallback;

    public LocationHelper() {
        locationManager = (LocationManager) MyApplication.getInstance().getSystemService(Context.LOCATION_SERVICE);
    }

    public void setListener(OnLocationListener listener) {
        this.listener = listener;
    }

    public boolean isGpsEnabled() {
        return locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Asks the user to switch GPS on in the system settings.
     */
    public void openGpsSettings(Activity activity) {
        new DoneRightDialog(activity, "请在设置中打开GPS定位", new SettingsDialogListener(this, activity)).getDialog().show();
    }

    /**
     * Starts GPS updates; needs the fine location permission.
     */
    @SuppressLint("MissingPermission")
    public void start() {
        if (started || locationManager == null) {
            return;
        }
        try {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0f, systemListener);
            started = true;
        } catch (RuntimeException e) {
            AppLog.e("GPS not available: " + e.getMessage());
            return;
        }
        try {
            locationManager.addGpsStatusListener(statusListener);
        } catch (RuntimeException e) {
            AppLog.e("GPS status not available: " + e.getMessage());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                gnssCallback = new GnssStatus.Callback() {
                    @Override
                    public void onSatelliteStatusChanged(GnssStatus status) {
                        satelliteCount = 0;
                        for (int i = 0; i < status.getSatelliteCount(); i++) {
                            if (status.getCn0DbHz(i) > 5) satelliteCount++;
                        }
                        fixState = satelliteCount < 6 ? 0 : 1;
                    }

                    @Override
                    public void onStopped() {
                        fixState = 0;
                    }
                };
                locationManager.registerGnssStatusCallback(gnssCallback, new Handler(Looper.getMainLooper()));
            }
        }
    }

    public void stop() {
        if (!started) {
            return;
        }
        started = false;
        locationManager.removeUpdates(systemListener);
        try {
            locationManager.removeGpsStatusListener(statusListener);
        } catch (RuntimeException e) {
            AppLog.e("GPS status not available: " + e.getMessage());
        }
        if (gnssCallback != null) {
            locationManager.unregisterGnssStatusCallback(gnssCallback);
            gnssCallback = null;
        }
        fixState = 0;
    }

    public static OnLocationListener getListener(LocationHelper helper) {
        return helper.listener;
    }

    public static LocationManager getLocationManager(LocationHelper helper) {
        return helper.locationManager;
    }

    public static int getSatelliteCount(LocationHelper helper) {
        return helper.satelliteCount;
    }

    public static void setSatelliteCount(LocationHelper helper, int count) {
        helper.satelliteCount = count;
    }

    public static void incrementSatelliteCount(LocationHelper helper) {
        helper.satelliteCount++;
    }

    public static void setFixState(LocationHelper helper, int state) {
        helper.fixState = state;
    }
}
