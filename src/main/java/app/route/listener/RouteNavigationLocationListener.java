/*
 * Starts or stops navigation on the route navigation map when the dialog's submit button is
 * pressed, with the activity's navigating flag as the shared switch. Stopping halts LocationUtil,
 * disables the location layer, clears the flag and removes the route line. Starting calls
 * startNavigation, sets the flag, starts LocationUtil and shows a styled location marker.
 */
package app.route.listener;

import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.MyLocationStyle;
import com.selreria.crosscountry.route.ui.RouteNavigationActivity;
import com.selreria.crosscountry.utils.LocationUtil;
import com.selreria.crosscountry.wiget.DoneRightDialog;
import com.yueyexia.app.R;

/**
 * 定位对话框点击监听器.
 */
public class RouteNavigationLocationListener implements DoneRightDialog.SubmitListener {
    public final RouteNavigationActivity activity;

    public RouteNavigationLocationListener(RouteNavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmitClick() {
        // Both branches make rlStart visible and hide rlChange, so the panel ends in the same
        // state whichever way the toggle goes.
        if (activity.navigating) {
            activity.rlStart.setVisibility(View.VISIBLE);
            activity.rlChange.setVisibility(View.GONE);
            LocationUtil.INSTANCE.stop();

            activity.aMap.setMyLocationEnabled(false);

            activity.navigating = false;

            // routeLine is absent if nothing was drawn; after removal, invalidate redraws the map
            // view without it.
            if (activity.routeLine != null) {
                activity.routeLine.remove();
                activity.mvMapper.invalidate();
            }
        } else {
            RouteNavigationActivity.startNavigation(activity);
            activity.rlStart.setVisibility(View.VISIBLE);
            activity.rlChange.setVisibility(View.GONE);

            // The same flag gates RouteNavigationCameraObserver, which stops turning the camera
            // once this is true.
            activity.navigating = true;

            LocationUtil.INSTANCE.start();

            // The style is applied before the location layer is enabled, so the marker first
            // appears with this icon; stroke and radius fill share one color resource.
            activity.aMap.setMyLocationStyle(new MyLocationStyle().myLocationType(5).myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.icon_route_my_position)).strokeColor(ResourcesCompat.getColor(activity.getResources(), R.color.textcolor_264cce92, null)).radiusFillColor(ResourcesCompat.getColor(activity.getResources(), R.color.textcolor_264cce92, null)).showMyLocation(true));
            activity.aMap.setMyLocationEnabled(true);
        }
    }
}
