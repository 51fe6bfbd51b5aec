/*
 * Mutable wrapper around one int count, set at construction.
 */
package app.model;

public class CountHolder {

  public int count;

  public CountHolder(int count) {
    this.count = count;
  }

}
