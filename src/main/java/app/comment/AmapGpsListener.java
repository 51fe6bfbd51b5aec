/*
 * Receives AMap location results and passes on only the successful ones whose provider is "gps" to
 * the listener held by the shared LocationHelper.
 */
package app.comment;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

public class AmapGpsListener implements AMapLocationListener {
    public final LocationHelper manager;

    public AmapGpsListener(LocationHelper locationHelper) {
        this.manager = locationHelper;
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation.getErrorCode() == 0) {
            //定位成功，只处理GPS定位结果
            if (amapLocation.getProvider().equals("gps")) {
                // Only when a listener exists is the fix delivered and the helper's satellite
                // count set to -1; otherwise both are skipped.
                if (LocationHelper.getListener(manager) != null) {
                    LocationHelper.getListener(manager).onLocation(amapLocation);
                    LocationHelper.setSatelliteCount(manager, -1);
                }
            }
        }
    }
}
