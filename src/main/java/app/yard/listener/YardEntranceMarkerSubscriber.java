/*
 * On each emitted Long, labels the first on-screen map marker with the entrance name and opens its
 * info window. The emitted value itself is ignored.
 */
package app.yard.listener;

import com.amap.api.maps.model.Marker;
import com.selreria.crosscountry.bean.YardEntranceInfo;
import com.selreria.crosscountry.yard.ui.activity.YardEntranceActivity;

import app.http.ErrorSubscriber;

public class YardEntranceMarkerSubscriber extends ErrorSubscriber<Long> {

    public final YardEntranceActivity activity;
    public final YardEntranceInfo info;

    public YardEntranceMarkerSubscriber(YardEntranceActivity activity, YardEntranceInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onNext(Long aLong) {
        // Needs at least one marker on screen, because get(0) on an empty marker list throws
        // IndexOutOfBoundsException.
        Marker marker = activity.aMap.getMapScreenMarkers().get(0);
        marker.setTitle(info.getEntryName());
        marker.showInfoWindow();
    }
}
