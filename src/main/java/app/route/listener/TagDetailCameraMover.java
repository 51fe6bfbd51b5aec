/*
 * Per-tick subscriber that recentres the tag detail map on the route tag's position, keeping the
 * current zoom but setting tilt and bearing to zero.
 */
package app.route.listener;

import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.selreria.crosscountry.route.ui.TagDetailActiivty;

import app.http.ErrorSubscriber;

public class TagDetailCameraMover extends ErrorSubscriber<Long> {
    public final TagDetailActiivty activity;

    public TagDetailCameraMover(TagDetailActiivty activity){
        this.activity = activity;
    }

    @Override public void onNext(Long tick) {
        LatLng position = new LatLng(TagDetailActiivty.getRouteTag(this.activity).lat, TagDetailActiivty.getRouteTag(this.activity).lng);
        // Arguments are target, zoom, tilt and bearing; reading the live zoom keeps the user's
        // zoom level while each tick brings back a flat view facing north.
        CameraUpdate update = CameraUpdateFactory.newCameraPosition(new CameraPosition(
                position,
                TagDetailActiivty.getMap(this.activity).getCameraPosition().zoom,
                0.0f,
                0.0f));
        // moveCamera jumps straight to the new position without animating.
        TagDetailActiivty.getMap(this.activity).moveCamera(update);
    }
}
