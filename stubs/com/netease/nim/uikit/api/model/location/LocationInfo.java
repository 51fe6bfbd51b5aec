// Stand-in for the NIM UIKit: a picked place (address, coordinates, city code and name).
package com.netease.nim.uikit.api.model.location;

import java.io.Serializable;

public class LocationInfo implements Serializable {
    public String addressName;
    public String address;
    public int adCode;
    public double latitude;
    public double longitude;
    public String cityName;
}
