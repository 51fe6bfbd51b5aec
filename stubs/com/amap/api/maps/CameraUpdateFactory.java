// Stand-in for AMap 3D map SDK's com.amap.api.maps.CameraUpdateFactory: camera changes; "fit these
// bounds" picks the zoom (Web Mercator, 256 px tiles) at which the bounds fill the map view.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate((current, width, height) -> position);
    }

    public static CameraUpdate newLatLng(LatLng target) {
        return new CameraUpdate((current, width, height) -> new CameraPosition(target, current.zoom, current.tilt, current.bearing));
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate((current, width, height) -> new CameraPosition(target, zoom, current.tilt, current.bearing));
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate((current, width, height) -> new CameraPosition(current.target, zoom, current.tilt, current.bearing));
    }

    public static CameraUpdate changeTilt(float tilt) {
        return new CameraUpdate((current, width, height) -> new CameraPosition(current.target, current.zoom, tilt, current.bearing));
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return newLatLngBoundsRect(bounds, padding, padding, padding, padding);
    }

    public static CameraUpdate newLatLngBoundsRect(LatLngBounds bounds, int paddingLeft, int paddingRight, int paddingTop, int paddingBottom) {
        return new CameraUpdate((current, width, height) -> {
            int w = Math.max(1, width - paddingLeft - paddingRight);
            int h = Math.max(1, height - paddingTop - paddingBottom);
            double north = mercatorY(bounds.northeast.latitude);
            double south = mercatorY(bounds.southwest.latitude);
            double lngSpan = Math.max(1e-9, bounds.northeast.longitude - bounds.southwest.longitude) / 360.0;
            double latSpan = Math.max(1e-9, north - south);
            double zoom = Math.min(log2(w / (256.0 * lngSpan)), log2(h / (256.0 * latSpan)));
            double centerLat = latitude((north + south) / 2);
            double centerLng = (bounds.northeast.longitude + bounds.southwest.longitude) / 2;
            return new CameraPosition(new LatLng(centerLat, centerLng), (float) zoom, current.tilt, current.bearing);
        });
    }

    /** Web Mercator y of a latitude, as a fraction of the world (0..1 from the south). */
    static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05, Math.min(85.05, latitude))));
        return 0.5 + Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    static double latitude(double mercatorY) {
        return Math.toDegrees(Math.atan(Math.sinh((mercatorY - 0.5) * 2 * Math.PI)));
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
