/*
 * Receives the result of each message sent through ChatShareViewModel.send and writes it to the
 * Android log under the tag "message". The prepare and success events log the message uid, and
 * success also logs the timestamp.
 */
package app.share2;

import android.util.Log;

import cn.wildfirechat.remote.SendMessageCallback;

public class ShareSendCallback implements SendMessageCallback {

    public final ChatShareViewModel owner;

    public ShareSendCallback(ChatShareViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onFail(int errorCode) {
        // A failure is only logged with its error code; the user sees nothing.
        Log.i("message", "失败 : " + errorCode);
    }

    @Override
    public void onSuccess(long messageUid, long timestamp) {
        Log.i("message", "成功 : " + messageUid + "  --" + timestamp);
    }

    @Override
    public void onPrepare(long messageUid, long timestamp) {
        Log.i("message", "onPrepare : " + messageUid);
    }

}
