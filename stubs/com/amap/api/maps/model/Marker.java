// Stand-in for AMap 3D map SDK's com.amap.api.maps.model.Marker: a marker kept by the map stand-in
// (it is not drawn); its info window is shown by the map view.
package com.amap.api.maps.model;

public final class Marker {

    /** The map a marker is on. */
    public interface Host {

        void showInfoWindow(Marker marker);

        void hideInfoWindow(Marker marker);
    }

    private static int lastId;

    private final String id;
    private final Host host;
    private LatLng position;
    private BitmapDescriptor icon;
    private String title;
    private Object object;
    private boolean visible;
    private boolean clickable = true;
    private boolean removed;
    private float rotateAngle;
    private float zIndex;

    public Marker(MarkerOptions options, Host host) {
        synchronized (Marker.class) {
            id = "Marker" + (++lastId);
        }
        this.host = host;
        position = options.position;
        icon = options.icon;
        visible = options.visible;
        title = options.title;
        zIndex = options.zIndex;
    }

    public String getId() {
        return id;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void setRotateAngle(float rotateAngle) {
        this.rotateAngle = rotateAngle;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public void showInfoWindow() {
        if (!removed) {
            host.showInfoWindow(this);
        }
    }

    public void hideInfoWindow() {
        host.hideInfoWindow(this);
    }

    public boolean isRemoved() {
        return removed;
    }

    public void remove() {
        hideInfoWindow();
        removed = true;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Marker && id.equals(((Marker) o).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
