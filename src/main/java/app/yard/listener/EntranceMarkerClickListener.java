/*
 * Handles taps on AMap markers on the entrance screen by finding the entrance that matches the
 * tapped marker and showing its details.
 */
package app.yard.listener;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.selreria.crosscountry.bean.YardEntranceInfo;
import com.selreria.crosscountry.yard.ui.activity.YardEntranceActivity;

public class EntranceMarkerClickListener implements AMap.OnMarkerClickListener {
    private final YardEntranceActivity activity;

    public EntranceMarkerClickListener(YardEntranceActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        String markerTitle = marker.getTitle();//出入口名称
        LatLng latLng = marker.getPosition();//经纬度
        double longitude = latLng.longitude;
        double latitude = latLng.latitude;
        // Takes the first entrance whose name equals the marker title and whose latitude and
        // longitude exactly equal the marker's position; with no match nothing is shown.
        for (YardEntranceInfo entrance : YardEntranceActivity.getEntranceList(activity)) {//判断赋值
            if (markerTitle.equals(entrance.getEntryName()) &&
                    entrance.getLat() == latitude &&
                    entrance.getLng() == longitude) {
                activity.destinationName = "";
                activity.showDetail(entrance);
                break;
            }
        }
        // Returning false does not consume the tap, so AMap's own marker handling still runs.
        return false;
    }
}
