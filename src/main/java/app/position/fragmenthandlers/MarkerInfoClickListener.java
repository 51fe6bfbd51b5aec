/*
 * Opens CollectionPositionActivity for a map marker's position when its info view is clicked,
 * passing longitude and latitude as double extras. The object attached to the marker must be a
 * LatLng, or the cast fails.
 */
package app.position.fragmenthandlers;

import android.content.Intent;
import android.view.View;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.selreria.crosscountry.common.ui.activity.CollectionPositionActivity;
import com.selreria.crosscountry.common.ui.fragment.CurrentPositionFragment;

public class MarkerInfoClickListener implements View.OnClickListener {
    public final CurrentPositionFragment fragment;
    public final Marker marker;

    public MarkerInfoClickListener(final CurrentPositionFragment pFragment, final Marker pMarker) {
        this.fragment = pFragment;
        this.marker = pMarker;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        Intent intent = new Intent();
        LatLng pos = (LatLng) this.marker.getObject();
        intent.putExtra("longitude", pos.longitude);
        intent.putExtra("latitude", pos.latitude);
        // getActivity() supplies the context for the start, so the fragment must still be attached
        // when the click arrives.
        CollectionPositionActivity.start((this.fragment.getActivity()), intent);
    }
}
