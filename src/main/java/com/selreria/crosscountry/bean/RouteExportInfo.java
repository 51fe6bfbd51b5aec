/*
 * A Serializable holder for a list of AMap LatLng coordinate points.
 */
package com.selreria.crosscountry.bean;

import com.amap.api.maps.model.LatLng;

import java.io.Serializable;
import java.util.List;

public class RouteExportInfo implements Serializable{
    public List<LatLng> latLngs;
}
