/*
 * Hands each image that SendImageHelper delivers, with its isOrig flag, straight to
 * EmojiSelectorActivity.uploadImage. The body matches SendFileCallback, so both callbacks reach
 * the same upload path.
 */
package app.emoji.callback;

import com.selreria.crosscountry.emoji.EmojiSelectorActivity;
import com.netease.nim.uikit.business.session.helper.SendImageHelper;

import java.io.File;

public class SendImageCallback implements SendImageHelper.Callback {

  public final EmojiSelectorActivity activity;

  public SendImageCallback(EmojiSelectorActivity activity) {
    this.activity = activity;
  }

  @Override
  public void sendImage(File file, boolean isOrig) {
    EmojiSelectorActivity.uploadImage(activity, file, isOrig);
  }

}
