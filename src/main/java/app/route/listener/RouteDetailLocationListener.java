/*
 * Switches live location tracking on the route detail map each time the dialog's submit button is
 * pressed, with the activity's isLocating flag as the shared switch. Turning it off stops
 * LocationUtil, disables the map's location layer, clears the flag and removes the location
 * polyline. Turning it on checks GPS, sets the flag, starts LocationUtil and shows a styled
 * location marker.
 */
package app.route.listener;

import androidx.core.content.res.ResourcesCompat;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.MyLocationStyle;
import com.selreria.crosscountry.route.ui.RouteDetailActivity;
import com.selreria.crosscountry.utils.LocationUtil;
import com.selreria.crosscountry.wiget.DoneRightDialog;
import com.yueyexia.app.R;

/**
 * 定位对话框点击监听器.
 */
public class RouteDetailLocationListener implements DoneRightDialog.SubmitListener {
    public final RouteDetailActivity activity;

    public RouteDetailLocationListener(RouteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmitClick() {
        // The flag alone picks the direction, so it must stay in step with LocationUtil and the
        // map layer; each branch updates all three together.
        if (activity.isLocating) {
            LocationUtil.INSTANCE.stop();

            activity.aMap.setMyLocationEnabled(false);

            activity.isLocating = false;

            // No polyline exists if none was drawn yet; after removing one, invalidate makes the
            // map view redraw without it.
            if (activity.locationPolyline != null) {
                activity.locationPolyline.remove();
                activity.mvMapper.invalidate();
            }
        } else {
            RouteDetailActivity.checkGpsEnabled(activity);

            activity.isLocating = true;

            LocationUtil.INSTANCE.start();

            // The style is applied before the layer is enabled so the marker shows with this icon;
            // the stroke and the radius fill use the same color resource.
            activity.aMap.setMyLocationStyle(new MyLocationStyle().myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.icon_route_my_position)).strokeColor(ResourcesCompat.getColor(activity.getResources(), R.color.textcolor_264cce92,null)).radiusFillColor(ResourcesCompat.getColor(activity.getResources(), R.color.textcolor_264cce92,null)).showMyLocation(true));
            activity.aMap.setMyLocationEnabled(true);
        }
    }
}
