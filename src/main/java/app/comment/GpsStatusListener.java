/*
 * Listens to GPS status events for a LocationHelper. On each satellite update it recounts the
 * satellites whose signal-to-noise ratio is above 5. The helper's fix state becomes 1 when at
 * least six qualify and 0 otherwise. A stop event also sets the fix state to 0.
 */
package app.comment;

import android.location.GpsSatellite;
import android.location.GpsStatus;

import app.log.AppLog;

import java.util.Iterator;

public class GpsStatusListener implements GpsStatus.Listener {
    public final LocationHelper manager;

    public GpsStatusListener(LocationHelper locationHelper) {
        this.manager = locationHelper;
    }

    @Override
    public void onGpsStatusChanged(int event) {
        switch (event) {
            case GpsStatus.GPS_EVENT_FIRST_FIX: // 第一次定位
                AppLog.e("第一次定位");
                break;
            case GpsStatus.GPS_EVENT_SATELLITE_STATUS: // 卫星状态改变
                // 获取当前搜索到的卫星个数
                LocationHelper.setSatelliteCount(manager, 0);
                GpsStatus gpsStatus = LocationHelper.getLocationManager(manager).getGpsStatus(null);
                int maxSatellites = gpsStatus.getMaxSatellites();

                int count = 0;
                Iterator<GpsSatellite> iters = gpsStatus.getSatellites().iterator();
                // The loop stops once the qualifying count exceeds getMaxSatellites; the local
                // count tallies every satellite seen, weak ones included, and is only logged.
                while (iters.hasNext() && LocationHelper.getSatelliteCount(manager) <= maxSatellites) {
                    GpsSatellite satellite = iters.next();
                    count++;
                    float snr = satellite.getSnr();
                    if (snr > 5) {
                        LocationHelper.incrementSatelliteCount(manager);
                    }
                }
                AppLog.e("卫星状态改变" + count);
                if (LocationHelper.getSatelliteCount(manager) < 6) {
                    LocationHelper.setFixState(manager, 0);
                } else {
                    LocationHelper.setFixState(manager, 1);
                }
                break;
            case GpsStatus.GPS_EVENT_STARTED:    // 定位启动

                break;
            case GpsStatus.GPS_EVENT_STOPPED: // 定位结束
                LocationHelper.setFixState(manager, 0);

                break;
        }
    }
}
