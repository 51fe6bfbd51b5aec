/*
 * Pairs a city chosen in the picker with its index; both fields are public and mutable.
 */
package app.model;

import cn.addapp.pickers.entity.City;

public class CityPickerResult {

  public int index;
  public City city;

  public CityPickerResult(int index, City city) {
    this.index = index;
    this.city = city;
  }

}
