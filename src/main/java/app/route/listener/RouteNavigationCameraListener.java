/*
 * Keeps the navigation screen's compass in step with the map by passing each camera change's
 * bearing to the activity; the end-of-change callback does nothing.
 */
package app.route.listener;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;
import com.selreria.crosscountry.route.ui.RouteNavigationActivity;

/** 导航相机监听 */
public class RouteNavigationCameraListener implements AMap.OnCameraChangeListener {
    public final RouteNavigationActivity activity;

    public RouteNavigationCameraListener(RouteNavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // Runs for every intermediate camera position, not just the final one.
        RouteNavigationActivity.rotateCompassFor(activity, cameraPosition.bearing);
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
    }
}
