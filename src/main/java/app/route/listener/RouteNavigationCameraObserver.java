/*
 * On each Long tick, turns the navigation map's camera bearing to the activity's azimuth field,
 * but only while navigation is off.
 */
package app.route.listener;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.selreria.crosscountry.route.ui.RouteNavigationActivity;

import app.http.ErrorSubscriber;

/**
 * 自动控制地图角度
 */
public class RouteNavigationCameraObserver extends ErrorSubscriber<Long> {
    public final RouteNavigationActivity activity;

    public RouteNavigationCameraObserver(RouteNavigationActivity activity) {
        this.activity = activity;
    }

    /**
     * Errors from the tick source are ignored here.
     */
    @Override
    public void onError(Throwable e) {}

    @Override
    public void onNext(Long aLong) {
        // While navigating is true the tick does nothing; otherwise target, zoom and tilt are
        // kept, so only the bearing moves.
        if (!activity.navigating) {
            CameraPosition position = activity.aMap.getCameraPosition();

            activity.aMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(position.target, position.zoom, position.tilt, activity.azimuth)));
        }
    }
}
