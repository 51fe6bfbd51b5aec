/*
 * Removes a marker from CurrentPositionFragment's map, redraws the map view, and deletes the
 * marker's point from the "/"-separated history string in UserPrefs, writing the rebuilt string
 * back.
 */
package app.position.fragmenthandlers;

import android.text.TextUtils;
import android.view.View;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.selreria.crosscountry.common.ui.fragment.CurrentPositionFragment;

import app.http.GsonUtils;
import app.util.UserPrefs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MarkerRemoveClickListener implements View.OnClickListener {
    public final CurrentPositionFragment fragment;
    public final Marker marker;

    public MarkerRemoveClickListener(final CurrentPositionFragment pFragment, final Marker pMarker) {
        this.fragment = pFragment;
        this.marker = pMarker;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        this.marker.remove();
        this.fragment.mvMapper.invalidate();
        LatLng pos = (LatLng) this.marker.getObject();
        if (!TextUtils.isEmpty(UserPrefs.getHistorySearchMaker())) {
            List<String> list = Arrays.asList(UserPrefs.getHistorySearchMaker().split("/"));
            // The LatLng is serialized with the same toJson3 call used when it was stored, so a
            // match needs exactly equal JSON text.
            if (list.contains(GsonUtils.toJson3(pos))) {
                List<String> newList = new ArrayList<>(list);
                // List.remove with an object drops only the first equal entry; if the same point
                // was saved twice, the other copy stays.
                newList.remove(GsonUtils.toJson3(pos));
                StringBuilder builder = new StringBuilder();
                for (String entry : newList) {
                    builder.append(entry + "/");
                }
                // Trims the trailing slash: for entries A, B, C with B removed the builder holds
                // "A/C/" and becomes "A/C"; if nothing remains it stays empty.
                if (builder.length() > 0) {
                    builder.deleteCharAt(builder.length() - 1);
                }
                UserPrefs.setHistorySearchMaker(builder.toString());
            }
        }
    }
}
