/*
 * An index plus three selection flags; each flag is false until it is set after construction.
 */
package app.model;

public class SelectionHolder {

  public boolean selectedFirst;
  public boolean selectedSecond;
  public boolean selectedThird;
  public int index;

  public SelectionHolder(int index) {
    this.index = index;
  }

}
