/*
 * Two public mutable ints, first and second, set together at construction.
 */
package app.model;

public class PairHolder {

  public int first;
  public int second;

  public PairHolder(int first, int second) {
    this.first = first;
    this.second = second;
  }

}
