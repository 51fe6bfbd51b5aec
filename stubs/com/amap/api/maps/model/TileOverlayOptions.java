// Stand-in for AMap 3D map SDK's com.amap.api.maps.model.TileOverlayOptions.
package com.amap.api.maps.model;

public final class TileOverlayOptions {

    TileProvider tileProvider;
    boolean diskCacheEnabled = true;
    long diskCacheSize;
    String diskCacheDir;
    boolean memoryCacheEnabled = true;
    float zIndex;

    public TileOverlayOptions tileProvider(TileProvider tileProvider) {
        this.tileProvider = tileProvider;
        return this;
    }

    public TileOverlayOptions diskCacheEnabled(boolean enabled) {
        diskCacheEnabled = enabled;
        return this;
    }

    public TileOverlayOptions diskCacheSize(int size) {
        diskCacheSize = size;
        return this;
    }

    public TileOverlayOptions diskCacheDir(String dir) {
        diskCacheDir = dir;
        return this;
    }

    public TileOverlayOptions memoryCacheEnabled(boolean enabled) {
        memoryCacheEnabled = enabled;
        return this;
    }

    public TileOverlayOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public TileProvider getTileProvider() {
        return tileProvider;
    }
}
