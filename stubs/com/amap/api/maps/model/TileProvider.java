// Stand-in for AMap 3D map SDK's com.amap.api.maps.model.TileProvider: the source of map tiles.
package com.amap.api.maps.model;

public interface TileProvider {

    int getTileWidth();

    int getTileHeight();
}
