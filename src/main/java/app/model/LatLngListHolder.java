/*
 * Holds a list of map coordinates; the list passed in is stored as is, not copied.
 */
package app.model;

import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;

public class LatLngListHolder {

  public ArrayList<LatLng> points;

  public LatLngListHolder(ArrayList<LatLng> points) {
    this.points = points;
  }

}
