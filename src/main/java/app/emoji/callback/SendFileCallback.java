/*
 * Adapts SendImageHelper's image callback to EmojiSelectorActivity.uploadImage. The picked file
 * and its isOrig flag are passed on unchanged to the activity's upload path.
 */
package app.emoji.callback;

import com.selreria.crosscountry.emoji.EmojiSelectorActivity;
import com.netease.nim.uikit.business.session.helper.SendImageHelper;

import java.io.File;

public class SendFileCallback implements SendImageHelper.Callback {

  public final EmojiSelectorActivity activity;

  public SendFileCallback(EmojiSelectorActivity activity) {
    this.activity = activity;
  }

  @Override
  public void sendImage(File file, boolean isOrig) {
    EmojiSelectorActivity.uploadImage(activity, file, isOrig);
  }

}
