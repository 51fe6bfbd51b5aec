/*
 * Couples a label's text with a flag saying whether the label is enabled.
 */
package app.model;

public class LabelHolder {

  public boolean enabled;
  public String text;

  public LabelHolder(boolean enabled, String text) {
    this.enabled = enabled;
    this.text = text;
  }

}
