/*
 * Closes the activity's loading dialog when the stream it subscribes to emits a Long. The emitted
 * value itself is ignored.
 */
package app.emoji.callback;

import app.http.ErrorSubscriber;

import com.selreria.crosscountry.emoji.EmojiSelectorActivity;

public class DismissDelayCallback extends ErrorSubscriber<Long> {

  public final EmojiSelectorActivity activity;

  public DismissDelayCallback(EmojiSelectorActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onNext(Long aLong) {
    activity.dismissLoadingDialog();
  }

}
