// Stand-in for AMap 3D map SDK's com.amap.api.maps.model.UrlTileProvider: tiles by URL (the map
// stand-in draws no tiles, so none is fetched).
package com.amap.api.maps.model;

import java.net.URL;

public abstract class UrlTileProvider implements TileProvider {

    private final int width;
    private final int height;

    public UrlTileProvider(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public abstract URL getTileUrl(int x, int y, int zoom);

    @Override
    public int getTileWidth() {
        return width;
    }

    @Override
    public int getTileHeight() {
        return height;
    }
}
