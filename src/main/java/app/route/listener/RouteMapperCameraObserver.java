/*
 * On each Long tick, turns the route mapping screen toward the compass heading from the activity's
 * sensorHelper. Whether a recording is running and the car-mode preference together decide whether
 * the my-location marker rotates, the camera bearing turns, or both.
 */
package app.route.listener;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.selreria.crosscountry.route.ui.RouteMapperActivity;

import app.util.UserPrefs;
import app.http.ErrorSubscriber;

/**
 * 自动控制地图角度
 */
public class RouteMapperCameraObserver extends ErrorSubscriber<Long> {
    public final RouteMapperActivity activity;

    public RouteMapperCameraObserver(RouteMapperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) { }

    @Override
    public void onNext(Long aLong) {
        // The my-location marker may not exist yet; the icon is then left alone.
        if (activity.myLocationMarker != null) {
            // Cases: recording with car mode on, or not recording with car mode off, runs both
            // blocks. Recording with car mode off rotates only the marker, and not recording with
            // car mode on turns only the camera.
            if (activity.mPresenter.isRecording() || !UserPrefs.isRouteMapCar()) {
                activity.myLocationMarker.setRotateAngle(-activity.sensorHelper.getAzimuth());
            }
        }

        if (!activity.mPresenter.isRecording() || UserPrefs.isRouteMapCar()) {
            // Target, zoom and tilt are copied from the current position, so only the bearing
            // changes to the azimuth.
            CameraPosition position = activity.aMap.getCameraPosition();

            activity.aMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(position.target, position.zoom, position.tilt, activity.sensorHelper.getAzimuth())));
        }
    }
}
