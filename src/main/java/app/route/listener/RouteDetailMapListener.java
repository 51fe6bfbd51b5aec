package app.route.listener;

import com.selreria.crosscountry.route.presenter.RouteDetailPresenter;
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
        // The marker selection is cleared before leaving for navigation.
        RouteDetailActivity.setSelectedMarker(activity, null);
        // Route type 1 is a local route, opened by its local position.
        if (RouteDetailActivity.getRouteType(activity) == 1) {
            RouteNavigationActivity.start(activity, 1, RouteDetailActivity.getLocalPosition(activity), lat, lon);
        } else {
            // With neither a local position nor a route ID, the current intent is passed on whole.
            if (RouteDetailActivity.getLocalPosition(activity) == 0 && RouteDetailActivity.getRouteId(activity) == 0) {
                RouteNavigationActivity.start(activity, activity.getIntent(), lat, lon);
            } else {
                RouteNavigationActivity.start(activity, RouteDetailActivity.getRouteId(activity), activity.getIntent().getStringExtra("INTENT_KEY_ROUTE_NAME"), lat, lon);
                // The route line is sent with a RouteLineEvent after the navigation screen is
                // started.
                EventBus.c().d(new RouteLineEvent(((RouteDetailPresenter) RouteDetailActivity.getRoutePresenter(activity)).getRouteLineReq()));
            }
        }
    }

    // 标签选择回调
    @Override
    public void onTagSelected(int position) {
        // Markers are read fresh each time so the position indexes the current on-screen list.
        RouteDetailActivity.setMapMarkers(activity, RouteDetailActivity.getAMap(activity).getMapScreenMarkers());
        // Position -1 means nothing is selected.
        if (position == -1 || RouteDetailActivity.getMapMarkers(activity) == null) {
            RouteDetailActivity.setSelectedMarker(activity, null);
        } else {
            RouteDetailActivity.setSelectedMarker(activity, RouteDetailActivity.getAMap(activity).getMapScreenMarkers().get(position));
        }
    }
}
