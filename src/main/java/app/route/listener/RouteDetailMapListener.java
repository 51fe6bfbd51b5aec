/*
 * Handles choices from the navigation bottom dialog on the route detail screen: a chosen
 * coordinate opens navigation for a local route, for the incoming intent, or for a route id, and a
 * chosen tag highlights the matching on-screen marker.
 */
package app.route.listener;

import com.selreria.crosscountry.route.ui.RouteDetailActivity;
import com.selreria.crosscountry.route.ui.RouteNavigationActivity;

import app.route.event.RouteLineEvent;
import app.share.NavigationBottomDialog;
import org.greenrobot.eventbus.EventBus;

/** 地图页监听 */
public class RouteDetailMapListener implements NavigationBottomDialog.RouteSelectionListener {
    public final RouteDetailActivity activity;

    public RouteDetailMapListener(RouteDetailActivity activity) {
        this.activity = activity;
    }

    // 路线选择回调
    @Override
    public void onRouteSelected(double lat, double lon) {
        // Any highlighted marker is cleared before navigation starts.
        RouteDetailActivity.setSelectedMarker(activity, null);
        if (activity.routeType == 1) {
            RouteNavigationActivity.startLocalRoute(activity, 1, activity.localListPosition, lat, lon);
        } else {
            // When list position and route id are both 0 the launching intent is forwarded whole;
            // otherwise the id and its name extra are passed.
            if (activity.localListPosition == 0 && activity.routeId == 0) {
                RouteNavigationActivity.startWithIntent(activity, activity.getIntent(), lat, lon);
            } else {
                RouteNavigationActivity.startWithRouteId(activity, activity.routeId, activity.getIntent().getStringExtra("INTENT_KEY_ROUTE_NAME"), lat, lon);
                // Sticky, so the navigation screen still receives the route line request after it
                // starts and registers.
                EventBus.getDefault().postSticky(new RouteLineEvent(activity.mPresenter.getRouteLineReq()));
            }
        }
    }

    // 标签选择回调
    @Override
    public void onTagSelected(int position) {
        activity.mapMarkers = activity.aMap.getMapScreenMarkers();
        // Position -1, or no marker list, clears the highlight; any other position must be a valid
        // index into the map's current on-screen markers.
        if (position == -1 || activity.mapMarkers == null) {
            RouteDetailActivity.setSelectedMarker(activity, null);
        } else {
            RouteDetailActivity.setSelectedMarker(activity, activity.aMap.getMapScreenMarkers().get(position));
        }
    }
}
