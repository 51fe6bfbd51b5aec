/*
 * Handles the result of a delete-emoji request made from EmojiSelectorActivity. A failure closes
 * the loading dialog and toasts the message. A success leaves edit mode, hides the delete button
 * and rebuilds the options menu. It then fetches the emoji list again and confirms with a toast.
 */
package app.emoji.callback;

import android.view.View;

import app.http.JsonCallback;
import app.util.AppUtils;

import com.selreria.crosscountry.emoji.EmojiSelectorActivity;

public class DeleteEmojiCallback extends JsonCallback<Object> {

    public final EmojiSelectorActivity activity;

    public DeleteEmojiCallback(EmojiSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int errorCode, String message, Throwable throwable) {
        activity.dismissLoadingDialog();
        AppUtils.showToastText(message);
    }

    @Override
    public void onSuccess(Object data) {
        EmojiSelectorActivity.setEditMode(activity, false);
        activity.tvDelete.setVisibility(View.GONE);
        activity.invalidateOptionsMenu();
        activity.fetchEmojiList();
        AppUtils.showToastText("删除成功");
    }

}
