/*
 * Keeps the route detail compass in step with the map: each camera change passes its bearing to
 * the activity, while the end-of-change callback does nothing.
 */
package app.route.listener;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;
import com.selreria.crosscountry.route.ui.RouteDetailActivity;

/** 路线详情页相机监听 */
public class RouteDetailCameraListener implements AMap.OnCameraChangeListener {
    public final RouteDetailActivity activity;

    public RouteDetailCameraListener(RouteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // This fires repeatedly while the map moves, so the compass turns during the gesture.
        RouteDetailActivity.rotateCompassFor(activity, cameraPosition.bearing);
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
    }
}
