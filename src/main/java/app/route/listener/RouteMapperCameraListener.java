/*
 * Keeps the route mapper's compass and its my-location marker in line with the map bearing while
 * the camera moves; nothing happens when the movement finishes.
 */
package app.route.listener;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;
import com.selreria.crosscountry.route.ui.RouteMapperActivity;

public class RouteMapperCameraListener implements AMap.OnCameraChangeListener {
    public final RouteMapperActivity activity;

    public RouteMapperCameraListener(RouteMapperActivity activity){
        this.activity = activity;
    }

    @Override public void onCameraChange(CameraPosition cameraPosition) {
        RouteMapperActivity.rotateCompass(this.activity, cameraPosition.bearing);
        // The my-location marker may be absent. In that case only rotateCompass runs.
        if (this.activity.myLocationMarker != null) {
            // Marker angle is 360 minus the bearing: a bearing of 90 gives 270, and 0 gives 360, a
            // full turn that looks the same as 0.
            this.activity.myLocationMarker.setRotateAngle(360-cameraPosition.bearing);
        }
    }

    @Override public void onCameraChangeFinish(CameraPosition cameraPosition) {

    }
}
