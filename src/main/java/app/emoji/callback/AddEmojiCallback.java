/*
 * Handles the server's reply to an add-emoji request from EmojiSelectorActivity. A failure closes
 * the loading dialog and toasts the error text. A success fetches the emoji list again and shows a
 * success toast.
 */
package app.emoji.callback;

import app.http.JsonCallback;
import app.util.AppUtils;

import com.selreria.crosscountry.emoji.EmojiSelectorActivity;

public class AddEmojiCallback extends JsonCallback<Object> {

    public final EmojiSelectorActivity activity;

    public AddEmojiCallback(EmojiSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int errorCode, String errorMsg, Throwable throwable) {
        activity.dismissLoadingDialog();
        AppUtils.showToastText(errorMsg);
    }

    @Override
    public void onSuccess(Object data) {
        activity.fetchEmojiList();
        AppUtils.showToastText("添加成功");
    }
}
