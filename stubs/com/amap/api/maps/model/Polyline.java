// Stand-in for AMap 3D map SDK's com.amap.api.maps.model.Polyline: a line kept by the map stand-in (it
// is not drawn).
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public class Polyline {

    private final List<LatLng> points;
    private boolean dottedLine;
    private BitmapDescriptor customTexture;
    private float zIndex;
    private boolean removed;

    public Polyline(PolylineOptions options) {
        points = new ArrayList<>(options.points);
        dottedLine = options.dottedLine;
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public void setDottedLine(boolean dottedLine) {
        this.dottedLine = dottedLine;
    }

    public void setCustomTexture(BitmapDescriptor texture) {
        customTexture = texture;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public boolean isRemoved() {
        return removed;
    }

    public void remove() {
        removed = true;
    }
}
