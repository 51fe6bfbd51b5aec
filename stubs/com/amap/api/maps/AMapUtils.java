// Stand-in for AMap 3D map SDK's com.amap.api.maps.AMapUtils: the great-circle distance of two points.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public class AMapUtils {

    /** Earth's mean diameter in metres. */
    private static final double EARTH_DIAMETER = 12742001.5798544;

    /** Metres between two points, along the great circle. */
    public static float calculateLineDistance(LatLng from, LatLng to) {
        if (from == null || to == null) {
            return 0f;
        }
        double lng1 = Math.toRadians(from.longitude);
        double lat1 = Math.toRadians(from.latitude);
        double lng2 = Math.toRadians(to.longitude);
        double lat2 = Math.toRadians(to.latitude);
        double dx = Math.cos(lng1) * Math.cos(lat1) - Math.cos(lng2) * Math.cos(lat2);
        double dy = Math.sin(lng1) * Math.cos(lat1) - Math.sin(lng2) * Math.cos(lat2);
        double dz = Math.sin(lat1) - Math.sin(lat2);
        double chord = Math.sqrt(dx * dx + dy * dy + dz * dz);
        return (float) (Math.asin(chord / 2.0) * EARTH_DIAMETER);
    }
}
