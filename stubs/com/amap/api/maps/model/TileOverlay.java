// Stand-in for AMap 3D map SDK's com.amap.api.maps.model.TileOverlay: a tile layer kept by the map
// stand-in (not drawn).
package com.amap.api.maps.model;

public final class TileOverlay {

    private final TileProvider tileProvider;
    private float zIndex;
    private boolean removed;

    public TileOverlay(TileOverlayOptions options) {
        tileProvider = options.tileProvider;
        zIndex = options.zIndex;
    }

    public TileProvider getTileProvider() {
        return tileProvider;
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
