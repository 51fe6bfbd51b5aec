// Stand-in for AMap 3D map SDK's com.amap.api.maps.AMap (the real renderer needs native code). It keeps
// what the code sets: the camera, markers, lines, tile layers, map type, my-location settings and the
// listeners, and tells the camera listener of each camera move. Taps on the map view are turned into
// map clicks and marker clicks through a Web Mercator projection of the camera; a marker's info window
// is shown in the map view. With my location on, positions come from Android's LocationManager,
// converted to the map's GCJ-02 coordinates.
package com.amap.api.maps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.TileOverlay;
import com.amap.api.maps.model.TileOverlayOptions;

import java.util.ArrayList;
import java.util.List;

public final class AMap {

    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    private static final float MIN_ZOOM = 3f;
    private static final float MAX_ZOOM = 20f;

    public interface OnCameraChangeListener {

        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapClickListener {

        void onMapClick(LatLng latLng);
    }

    public interface OnMapTouchListener {

        void onTouch(MotionEvent event);
    }

    public interface OnMarkerClickListener {

        boolean onMarkerClick(Marker marker);
    }

    public interface OnMyLocationChangeListener {

        void onMyLocationChange(Location location);
    }

    public interface OnMapScreenShotListener {

        void onMapScreenShot(Bitmap bitmap);

        void onMapScreenShot(Bitmap bitmap, int status);
    }

    public interface InfoWindowAdapter {

        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private final MapView mapView;
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(39.90923, 116.397428), 10f, 0f, 0f);
    private int mapType = MAP_TYPE_NORMAL;
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<TileOverlay> tileOverlays = new ArrayList<>();

    private OnCameraChangeListener onCameraChangeListener;
    private OnMapClickListener onMapClickListener;
    private OnMapTouchListener onMapTouchListener;
    private OnMarkerClickListener onMarkerClickListener;
    private OnMyLocationChangeListener onMyLocationChangeListener;
    private InfoWindowAdapter infoWindowAdapter;

    private boolean myLocationEnabled;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private Location myLocation;
    private boolean locating;
    private boolean located;

    private final Marker.Host markerHost = new Marker.Host() {
        @Override
        public void showInfoWindow(Marker marker) {
            View view = null;
            if (infoWindowAdapter != null) {
                view = infoWindowAdapter.getInfoWindow(marker);
                if (view == null) {
                    view = infoWindowAdapter.getInfoContents(marker);
                }
            }
            if (view == null && marker.getTitle() != null) {
                TextView title = new TextView(mapView.getContext());
                title.setText(marker.getTitle());
                view = title;
            }
            if (view != null) {
                mapView.showInfoWindow(marker, view);
            }
        }

        @Override
        public void hideInfoWindow(Marker marker) {
            mapView.hideInfoWindow(marker);
        }
    };

    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            onLocation(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    AMap(MapView mapView) {
        this.mapView = mapView;
    }

    // Camera

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        CameraPosition position = update.change.apply(cameraPosition, mapView.mapWidth(), mapView.mapHeight());
        float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, position.zoom));
        float tilt = Math.max(0f, Math.min(60f, position.tilt));
        LatLng target = position.target == null ? cameraPosition.target : position.target;
        cameraPosition = new CameraPosition(target, zoom, tilt, position.bearing);
        mapView.showState();
        if (onCameraChangeListener != null) {
            onCameraChangeListener.onCameraChange(cameraPosition);
            onCameraChangeListener.onCameraChangeFinish(cameraPosition);
        }
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    // Overlays

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markerHost);
        markers.add(marker);
        mapView.showState();
        return marker;
    }

    public ArrayList<Marker> addMarkers(ArrayList<MarkerOptions> options, boolean moveToCenter) {
        ArrayList<Marker> added = new ArrayList<>();
        com.amap.api.maps.model.LatLngBounds.Builder bounds = com.amap.api.maps.model.LatLngBounds.builder();
        for (MarkerOptions option : options) {
            added.add(addMarker(option));
            bounds.include(option.getPosition());
        }
        if (moveToCenter && !options.isEmpty()) {
            moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 0));
        }
        return added;
    }

    /** The markers on the map (all of them: the stand-in has no screen to leave). */
    public List<Marker> getMapScreenMarkers() {
        List<Marker> onMap = new ArrayList<>();
        for (Marker marker : markers) {
            if (!marker.isRemoved()) {
                onMap.add(marker);
            }
        }
        return onMap;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        mapView.showState();
        return polyline;
    }

    public TileOverlay addTileOverlay(TileOverlayOptions options) {
        TileOverlay overlay = new TileOverlay(options);
        tileOverlays.add(overlay);
        return overlay;
    }

    public void clear() {
        clear(false);
    }

    /** Removes markers, lines and tile layers. */
    public void clear(boolean isKeepMyLocationOverlay) {
        for (Marker marker : markers) {
            marker.remove();
        }
        for (Polyline polyline : polylines) {
            polyline.remove();
        }
        for (TileOverlay overlay : tileOverlays) {
            overlay.remove();
        }
        markers.clear();
        polylines.clear();
        tileOverlays.clear();
        mapView.showState();
    }

    int markerCount() {
        return getMapScreenMarkers().size();
    }

    int lineCount() {
        int count = 0;
        for (Polyline polyline : polylines) {
            if (!polyline.isRemoved()) {
                count++;
            }
        }
        return count;
    }

    // Settings

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public int getMapType() {
        return mapType;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        onCameraChangeListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        onMapTouchListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        onMyLocationChangeListener = listener;
    }

    /** Draws the map view into a bitmap and hands it over (status 1: done). */
    public void getMapScreenShot(OnMapScreenShotListener listener) {
        int width = Math.max(1, mapView.getWidth());
        int height = Math.max(1, mapView.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        mapView.draw(new Canvas(bitmap));
        listener.onMapScreenShot(bitmap);
        listener.onMapScreenShot(bitmap, 1);
    }

    // My location

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
        if (locating) {
            stopLocating();
            startLocating();
        }
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        if (enabled) {
            startLocating();
        } else {
            stopLocating();
        }
    }

    public Location getMyLocation() {
        return myLocation;
    }

    @SuppressLint("MissingPermission")
    void startLocating() {
        if (!myLocationEnabled || locating || !mapView.isActive()) {
            return;
        }
        LocationManager manager = (LocationManager) mapView.getContext().getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return;
        }
        try {
            long interval = Math.max(1000, myLocationStyle.getInterval());
            for (String provider : manager.getProviders(true)) {
                if (!LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                    manager.requestLocationUpdates(provider, interval, 0f, locationListener, Looper.getMainLooper());
                    locating = true;
                }
            }
            for (String provider : manager.getProviders(true)) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null) {
                    onLocation(last);
                    break;
                }
            }
        } catch (SecurityException e) {
            // no location permission: the map shows no position
            locating = false;
        }
    }

    void stopLocating() {
        if (!locating) {
            return;
        }
        LocationManager manager = (LocationManager) mapView.getContext().getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) {
            manager.removeUpdates(locationListener);
        }
        locating = false;
    }

    private void onLocation(Location fix) {
        LatLng gcj = new CoordinateConverter(mapView.getContext()).from(CoordinateConverter.CoordType.GPS)
                .coord(new LatLng(fix.getLatitude(), fix.getLongitude())).convert();
        Location location = new Location(fix);
        location.setLatitude(gcj.latitude);
        location.setLongitude(gcj.longitude);
        myLocation = location;
        int type = myLocationStyle.getMyLocationType();
        boolean center = type == MyLocationStyle.LOCATION_TYPE_FOLLOW || type == MyLocationStyle.LOCATION_TYPE_MAP_ROTATE
                || type == MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE
                || (type == MyLocationStyle.LOCATION_TYPE_LOCATE && !located);
        located = true;
        if (center) {
            moveCamera(CameraUpdateFactory.newLatLng(gcj));
        }
        if (onMyLocationChangeListener != null) {
            onMyLocationChangeListener.onMyLocationChange(location);
        }
    }

    // Touch

    /** Pixel offset from the view centre to degrees, at the camera's zoom (Web Mercator). */
    LatLng fromScreenLocation(float x, float y) {
        double worldSize = 256.0 * Math.pow(2, cameraPosition.zoom);
        double centerX = (cameraPosition.target.longitude + 180.0) / 360.0;
        double centerY = CameraUpdateFactory.mercatorY(cameraPosition.target.latitude);
        double px = centerX + (x - mapView.mapWidth() / 2.0) / worldSize;
        double py = centerY - (y - mapView.mapHeight() / 2.0) / worldSize;
        return new LatLng(CameraUpdateFactory.latitude(py), px * 360.0 - 180.0);
    }

    PointF toScreenLocation(LatLng latLng) {
        double worldSize = 256.0 * Math.pow(2, cameraPosition.zoom);
        double dx = ((latLng.longitude - cameraPosition.target.longitude) / 360.0) * worldSize;
        double dy = (CameraUpdateFactory.mercatorY(cameraPosition.target.latitude) - CameraUpdateFactory.mercatorY(latLng.latitude)) * worldSize;
        return new PointF((float) (mapView.mapWidth() / 2.0 + dx), (float) (mapView.mapHeight() / 2.0 + dy));
    }

    void onTouch(MotionEvent event) {
        if (onMapTouchListener != null) {
            onMapTouchListener.onTouch(event);
        }
    }

    /** A tap: on the nearest clickable marker within reach, else on the map. */
    void onTap(float x, float y, float reach) {
        Marker hit = null;
        double best = reach * reach;
        for (Marker marker : getMapScreenMarkers()) {
            if (!marker.isVisible() || !marker.isClickable() || marker.getPosition() == null) {
                continue;
            }
            PointF point = toScreenLocation(marker.getPosition());
            double d = (point.x - x) * (point.x - x) + (point.y - y) * (point.y - y);
            if (d <= best) {
                best = d;
                hit = marker;
            }
        }
        if (hit != null) {
            boolean handled = onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(hit);
            if (!handled) {
                hit.showInfoWindow();
            }
        } else if (onMapClickListener != null) {
            onMapClickListener.onMapClick(fromScreenLocation(x, y));
        }
    }
}
