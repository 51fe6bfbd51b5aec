/*
 * On each emission of a Long stream, finds the on-screen AMap marker tagged with the given id,
 * titles it with the entrance's name and opens its info window.
 */
package app.yard.listener;

import com.amap.api.maps.model.Marker;
import com.selreria.crosscountry.bean.YardEntranceInfo;
import com.selreria.crosscountry.yard.ui.activity.YardEntranceActivity;

import app.http.ErrorSubscriber;

import java.util.List;

public class EntranceMarkerSubscriber extends ErrorSubscriber<Long> {
    private final YardEntranceActivity activity;
    private final int markerId;
    private final YardEntranceInfo info;

    public EntranceMarkerSubscriber(YardEntranceActivity activity, int markerId, YardEntranceInfo info) {
        this.activity = activity;
        this.markerId = markerId;
        this.info = info;
    }

    @Override
    public void onNext(Long aLong) {
        List<Marker> markerList = activity.aMap.getMapScreenMarkers();
        for (int i = 0; i < markerList.size(); i++) {
            // Markers carry an Integer tag as their object. The first whose tag equals markerId is
            // used, and with no match every marker is left unchanged.
            if ((Integer) markerList.get(i).getObject() == markerId) {
                Marker marker = markerList.get(i);
                marker.setTitle(info.getEntryName());
                marker.showInfoWindow();
                break;
            }
        }
    }
}
