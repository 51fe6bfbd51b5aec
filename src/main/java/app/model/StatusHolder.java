/*
 * Outcome pair: whether an operation succeeded, plus an accompanying message.
 */
package app.model;

public class StatusHolder {

  public boolean success;
  public String message;

  public StatusHolder(boolean success, String message) {
    this.success = success;
    this.message = message;
  }

}
