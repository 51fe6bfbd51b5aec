/*
 * Takes a coordinate chosen in LocationPickerDialog for CurrentPositionFragment, drops a marker
 * there, moves the map camera and appends the point to the history string in UserPrefs. With a
 * known fragment location the camera fits both points; otherwise it centres on the new point.
 */
package app.position.fragmenthandlers;

import android.text.TextUtils;

import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.selreria.crosscountry.common.ui.fragment.CurrentPositionFragment;

import app.http.GsonUtils;
import app.share.LocationPickerDialog;
import app.util.AppUtils;
import app.util.UserPrefs;

import java.util.ArrayList;
import java.util.List;

public class CurrentPositionLocationListener implements LocationPickerDialog.CoordinateCallback {
    public final CurrentPositionFragment fragment;

    public CurrentPositionLocationListener(final CurrentPositionFragment pFragment) {
        this.fragment = pFragment;
    }

    @Override // app.share.LocationPickerDialog.CoordinateCallback
    public void onCoordinateSelected(double longtitude, double latitude) {
        List<LatLng> newList = new ArrayList<>();
        // The callback gives longitude first, but LatLng takes latitude first, so the arguments
        // are swapped here.
        LatLng current = new LatLng(latitude, longtitude);
        CurrentPositionFragment.addMarkerTo(this.fragment, current);
        newList.add(current);
        if (CurrentPositionFragment.getLocation(this.fragment) != null) {
            newList.add(new LatLng(CurrentPositionFragment.getLocation(this.fragment).getLatitude(), CurrentPositionFragment.getLocation(this.fragment).getLongitude()));
            // Bounds are built from the picked point and the fragment's location; the 50 dp
            // padding, converted to pixels, keeps both markers away from the map edge.
            LatLngBounds build = CurrentPositionFragment.buildBoundsFor(this.fragment, current, newList);
            CurrentPositionFragment.getMap(this.fragment).moveCamera(CameraUpdateFactory.newLatLngBounds(build, AppUtils.dpToPx(50.0f)));
        } else {
            // Keeps the map's current zoom but resets tilt and bearing to 0.
            CameraUpdate update = CameraUpdateFactory.newCameraPosition(new CameraPosition(current, CurrentPositionFragment.getMap(this.fragment).getCameraPosition().zoom, 0.0f, 0.0f));
            CurrentPositionFragment.getMap(this.fragment).moveCamera(update);
        }
        // picked markers are kept as one "/"-separated string
        if (TextUtils.isEmpty(UserPrefs.getHistorySearchMaker())) {
            UserPrefs.setHistorySearchMaker(GsonUtils.toJson3(current));
        } else {
            // For example, after two picks the stored value is the first point's JSON, a slash,
            // then the second point's JSON; the new point is appended without checking for an
            // earlier copy.
            UserPrefs.setHistorySearchMaker(UserPrefs.getHistorySearchMaker() + "/" + GsonUtils.toJson3(current));
        }
    }
}
