/*
 * Page number plus a mode string; mode starts as "refresh", and the no-arg constructor leaves page
 * at 0.
 */
package app.model;

public class PageRequestHolder {

  public static final int TYPE_REFRESH = 1;

  public int page;
  public String mode = "refresh";

  public PageRequestHolder() {}

  public PageRequestHolder(int page) {
    this.page = page;
  }

}
